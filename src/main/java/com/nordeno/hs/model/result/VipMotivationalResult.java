/*
 * Carries one page of VIP guest activity: each entry gives the guest's name, vip value, booking
 * status, room, room type, birthday and stay dates. The entry type doubles as a date header row,
 * so itemType, businessDay, status and inhotelDate have setters for rows changed or built after
 * parsing. The list adapter chooses a header or guest layout from getItemType.
 */
package com.nordeno.hs.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * VIP 动态列表, one page.
 */
public class VipMotivationalResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * itemType 1: date header made by VipListCallback, 2: a guest.
     */
    public static class DataBean implements MultiItemEntity {
        private String id;
        private String name;
        private String vip;
        /**
         * A one-letter code held as a String; compare it with equals, not ==.
         */
        private String status; // R 预订, I 在住
        private String roomNo; // null until a room is assigned
        private String houseType;
        /**
         * These dates use yyyy/MM/dd with fixed-width fields, so string order matches date order.
         */
        private String birthday; // yyyy/MM/dd
        private String inhotelDate; // yyyy/MM/dd
        private String checkoutDate; // yyyy/MM/dd
        private String businessDay; // set by VipListCallback
        /**
         * No setter here, so it is false unless the response sets it.
         */
        private boolean today;
        /**
         * Stays 0 unless set, and 0 matches neither the header nor the guest type, so every item
         * needs 1 or 2 before the list shows it.
         */
        private int itemType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVip() {
            return vip;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getInhotelDate() {
            return inhotelDate;
        }

        public void setInhotelDate(String inhotelDate) {
            this.inhotelDate = inhotelDate;
        }

        public String getCheckoutDate() {
            return checkoutDate;
        }

        public String getBusinessDay() {
            return businessDay;
        }

        public void setBusinessDay(String businessDay) {
            this.businessDay = businessDay;
        }

        public boolean isToday() {
            return today;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
