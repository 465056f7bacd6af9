/*
 * Response wrapper holding the detail of one borrow record for an occupied room as a single
 * BorrowDetail object. That object mixes identifiers (document, borrow, item and hotel ids), the
 * borrower's account and contact data, counts, money amounts and dates. Amounts are float and
 * dates are long numbers, so any rounding or date formatting is done by whoever reads them.
 */
package com.nordeno.hs.model.result;

/**
 * ------------- Description -------------
 * 入住中借出详情
 * ---------------------------------------
 */

public class BorrowDetailResult extends BaseResult {

    private BorrowDetail data;

    public BorrowDetail getData() {
        return data;
    }

    public void setData(BorrowDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class. The leaveCount field is a String while borrowCount, borrowDays and
     * backCount are ints, so leaveCount must be parsed before it can take part in arithmetic with
     * them.
     */
    public class BorrowDetail {
        //入账单号
        public String documentNo;
        //房间号
        public String roomNo;
        //借用物品id
        public String goodId;
        //物品id
        public String grpId;
        //账务客人账号
        public String borrowerAccount;
        //账务客人姓名
        public String borrowerName;
        //借用客人手机号
        public String borrowerPhone;
        //借出物品名称
        public String goodName;
        //借出物品图片
        public String goodAvatar;
        //借出物品数量
        public int borrowCount;
        //借用时长
        public int borrowDays;
        //单价
        public float price;
        //实收
        public float realAmount;
        //借用日期
        public long borrowDate;
        //夜审
        public int nightTrial;
        //收费方式
        public String chargeType;
        //收费金额
        public float chargePrice;
        //借出单号
        public String borrowId;
        //物品编号
        public String goodNo;
        //借用总时长
        public String leaveCount;
        //部门
        public String loanUserDeptName;
        //借出人
        public String loanUserName;
        //归还物品数量（已退数量）
        public int backCount;
        //归还物品日期
        public long backDate;
        //归还时备注
        public String backRemark;
        //取消原因
        public String cancelReason;
        //办理人
        public String handler;
        //酒店id
        public String hotelId;
    }

}
