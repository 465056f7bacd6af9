/*
 * Response wrapper listing items offered for borrow return. Each BorrowReturn entry names the
 * item, the guest account and room, the charge type and amount, the borrow days and count, and a
 * selection flag.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 退借
 * ---------------------------------------
 */

public class BorrowReturnResult extends BaseResult {

    private List<BorrowReturn> data;

    public List<BorrowReturn> getData() {
        return data;
    }

    public void setData(List<BorrowReturn> data) {
        this.data = data;
    }

    /**
     * Non-static inner class. choose is a plain boolean, so it starts as false when not set, and
     * the numeric fields start at zero.
     */
    public class BorrowReturn {
        //退借物品id
        public String goodId;
        //退借物品名称
        public String goodName;
        //客人账号
        public String borrowAccount;
        //借用房间号
        public String borrowRoomNo;
        //退借类型
        public String chargeType;
        //退借费用
        public float chargePrice;
        //退借时常
        public int borrowDays;
        //勾选标记
        public boolean choose;
        //借用数量
        public int borrowCount;

    }
}
