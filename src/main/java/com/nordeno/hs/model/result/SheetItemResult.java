/*
 * Carries operating-report figures: ADR, RevPAR and operating receipts as strings, plus a list of
 * HouseData points, each pairing a long date with an occupancy-rate string.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 经营报表
 *
 */
public class SheetItemResult extends BaseResult {

    private SheetItem data;

    public SheetItem getData() {
        return data;
    }

    public void setData(SheetItem data) {
        this.data = data;
    }

    public class SheetItem {
        //adr  revpar
        public String adr;
        public String revPar;
        public String operatingReceipt;//营业收入

        public List<HouseData> houseDataList;  //入住率数据
    }

    public class HouseData {
        public long date;//日期
        public String lettingRate;//入住率
    }
}
