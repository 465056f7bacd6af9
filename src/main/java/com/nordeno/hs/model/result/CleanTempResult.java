/*
 * Response wrapper for a temporarily saved cleaning record. CleanTempDetail holds the
 * borrow-return inputs as single String fields, the daily bar, compensation, lost-item and
 * guest-consumption lists, and the repair request fields. Its nested types are lighter than the
 * ones in CleanDetailResult: bar items carry only id and count, and the compensation amount is
 * text.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarLife;

import java.util.List;

/**
 * ------------- Description -------------
 * 清洁临时记录
 * ---------------------------------------
 */

public class CleanTempResult extends BaseResult {

    private CleanTempDetail data;

    public CleanTempDetail getData() {
        return data;
    }

    public void setData(CleanTempDetail data) {
        this.data = data;
    }

    public class CleanTempDetail {
        //借用
        public String borrowAccounts;
        /**
         * Borrow ids, back counts, remarks, real amounts and the today-charge marker are each one
         * String, even though their names are plural.
         */
        public String borrowIds;
        public String backCounts;
        //归还原因
        public String backRemarks;
        public String realAmounts;
        public String isAddTodayCharges;
        //客吧
        public List<BarLifeTemp> dailyEntityList;
        //客赔
        public List<CleanCompen> compensateRegistInfoList;
        //拾遗补漏
        public List<LoseDetail> gleanAndLoseEntityList;
        //客人的品牌与小易借用
        public List<BarLife> arrangeCustomerGoodEntityList;

        //维修
        //维修信息
        public String repairProjectId;
        //内容
        public String repairContent;
        //维修部门
        public String repairDept;
        //维修时间
        public String repairTime;
        //维修地点
        public String repairAddr;
        //备注
        public String repairRemark;
        //电话
        public String repairPhone;
        //图片
        public String repairUrlOne;
        /**
         * Repair photo slots two to four; unused ones default to null.
         */
        public String repairUrlTwo;
        public String repairUrlThree;
        public String repairUrlFour;
    }

    /**
     * Minimal daily bar entry with only item id and count, unlike the fuller BarLife used for
     * guest consumption.
     */
    public class BarLifeTemp {
        public String goodId;
        public int goodCount;
    }

    //客赔
    public class CleanCompen {
        public String goodName;
        //客人账号
        public String account;
        //赔偿金额
        public String compensateRegistAmount;
        //原因
        public String remark;
        public boolean alreadyComp;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
        public String imgFour;
    }

    /**
     * Lost item with name, remark and four photo slots, the same shape as
     * CleanDetailResult.LostDetail.
     */
    public class LoseDetail {
        public String goodName;
        public String remark;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
        public String imgFour;
    }
}
