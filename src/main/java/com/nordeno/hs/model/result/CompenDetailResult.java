/*
 * Response wrapper holding one compensation record: register and compensation times, register
 * number, the guest account, item, amounts, remark, paid flag, handling result and up to four
 * photos.
 */
package com.nordeno.hs.model.result;

/**
 * ------------- Description -------------
 * 客赔详情
 * ---------------------------------------
 */

public class CompenDetailResult extends BaseResult {

    private CompenDetai data;

    public CompenDetai getData() {
        return data;
    }

    public void setData(CompenDetai data) {
        this.data = data;
    }

    /**
     * Non-static inner class. Both amounts are float, so fractional money values may not be exact;
     * times are long numbers.
     */
    public class CompenDetai {
        //登记时间
        public long registTime;
        //赔偿时间
        public long compTime;
        //登记单号
        public String registerNo;
        //账务单
        public AccountInfo accountInfo;
        //物品名
        public String goodName;
        //赔偿登记金额
        public float compensateRegistAmount;
        //赔偿实际金额
        public float compensateRealAmount;
        //备注原因
        public String remark;
        //是否已赔偿 false-未赔偿 true-已赔偿
        public boolean alreadyComp;
        //处理结果
        public String handleResult;
        //照片
        public String imgOne;
        /**
         * Photo slots two to four; unused ones default to null.
         */
        public String imgTwo;
        public String imgThree;
        public String imgFour;
    }

    /**
     * Account details of the compensating guest. CleanDetailResult.CompensateDetail also uses this
     * type, so changes here reach that class too.
     */
    public class AccountInfo {
        //账号
        public String accountNo;
        //外文名
        public String foreignName;
        //客人姓名
        public String name;
        //电话
        public String telephone;
        //是否可签单
        public boolean canSignbill;
    }
}
