/*
 * Holds one VIP guest's record in DataBean: identity and contact details, VIP level and file
 * number, booking and room, stay dates, and the reception, cashier and housekeeping notes. Every
 * field has only a getter except inhotelDate, which also has a setter, so a caller can replace the
 * arrival date after parsing.
 */
package com.nordeno.hs.model.result;

/**
 * VIP 客人详情
 */
public class GuestDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String accno; // 账号
        private String name;
        private String enName;
        /**
         * sex is numeric: 1 means male, and any other value, a missing 0 included, means female.
         */
        private int sex; // 1 男, other 女
        private String vip; // VIP 等级
        private String personNo; // 档案号
        private String rsvNo; // 预订号
        private String phone;
        private String language;
        private String birthday;
        private String houseType; // 房型
        private String roomNo;
        /**
         * Both stay dates arrive as yyyy-MM-dd text, not milliseconds like BusinessDateResult, so
         * parse them before comparing.
         */
        private String inhotelDate; // yyyy-MM-dd
        private String checkoutDate; // yyyy-MM-dd
        private String receptionNote; // 接待备注
        private String cashierNote; // 收银备注
        private String houseNote; // 客房备注

        public String getId() {
            return id;
        }

        public String getAccno() {
            return accno;
        }

        public String getName() {
            return name;
        }

        public String getEnName() {
            return enName;
        }

        public int getSex() {
            return sex;
        }

        public String getVip() {
            return vip;
        }

        public String getPersonNo() {
            return personNo;
        }

        public String getRsvNo() {
            return rsvNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getLanguage() {
            return language;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getInhotelDate() {
            return inhotelDate;
        }

        /**
         * The only setter in DataBean; every other field stays as parsed.
         */
        public void setInhotelDate(String inhotelDate) {
            this.inhotelDate = inhotelDate;
        }

        public String getCheckoutDate() {
            return checkoutDate;
        }

        public String getReceptionNote() {
            return receptionNote;
        }

        public String getCashierNote() {
            return cashierNote;
        }

        public String getHouseNote() {
            return houseNote;
        }
    }
}
