/*
 * Response wrapper describing one room and its guests: room type code, name and features, last
 * reservation, tower codes, current repair status, repair dates, remark and reason, and the list
 * of guests staying in the room.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 客人信息
 * ---------------------------------------
 */

public class CustomerInfoResult extends BaseResult {

    private CustomerInfo data;

    public CustomerInfo getData() {
        return data;
    }

    public void setData(CustomerInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class. All repair dates and the last reservation date are Strings, so date
     * comparisons need parsing.
     */
    public class CustomerInfo {
        public String roomModelCode;
        public String roomModelName;
        public String roomModelFeatures;
        public String lastRevCusName;
        public String lastRevDate;
        public String roomNo;
        public String towerGrpCode;
        public String towerCode;
        /**
         * Repair end date as text; together with repairStartDate it frames the repair period.
         */
        public String repairEndDate;

        // Y-维修 N-未维修
        public String nowRoomStatus;
        public String repairStartDate;
        public String repairRemark;
        // 1.	固定设备
        // 2.	地面损坏维修
        // 3.	粉刷维修
        // 4.	报修太多暂时不清提示
        // 5.	小提示
        public String repairReason;
        /**
         * Guests currently in the room; the element type is the non-static class below.
         */
        public List<InHotelCuscomerInfo> inHotelCuscomerInfo;

    }

    /**
     * One in-house guest. Every field is a String, including roomPrice and the check-in and
     * check-out dates, so nothing here is numeric or a date type.
     */
    public class InHotelCuscomerInfo {
        public String accoNo;
        public String customerName;
        public String memberId;
        public String vipCode;
        public String company;
        //团体
        public String group;
        /**
         * Room price as text; it must be parsed before any arithmetic.
         */
        public String roomPrice;
        public String inHotelDate;
        public String checkOutDate;
        //客人国籍
        public String nationality;
        //是否VIP
        public String igFlag;
        //客人要求
        public String requireList;
        //保密等级
        public String secrecyList;
        public String remark;
    }

}
