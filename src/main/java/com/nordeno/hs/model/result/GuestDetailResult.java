package com.nordeno.hs.model.result;

/**
 * VIP 客人详情
 */
public class GuestDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String accno; // 账号
        private String name;
        private String enName;
        private int sex; // 1 男, other 女
        private String vip; // VIP 等级
        private String personNo; // 档案号
        private String rsvNo; // 预订号
        private String phone;
        private String language;
        private String birthday;
        private String houseType; // 房型
        private String roomNo;
        private String inhotelDate; // yyyy-MM-dd
        private String checkoutDate; // yyyy-MM-dd
        private String receptionNote; // 接待备注
        private String cashierNote; // 收银备注
        private String houseNote; // 客房备注

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccno() {
            return accno;
        }

        public void setAccno(String accno) {
            this.accno = accno;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getPersonNo() {
            return personNo;
        }

        public void setPersonNo(String personNo) {
            this.personNo = personNo;
        }

        public String getRsvNo() {
            return rsvNo;
        }

        public void setRsvNo(String rsvNo) {
            this.rsvNo = rsvNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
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

        public void setCheckoutDate(String checkoutDate) {
            this.checkoutDate = checkoutDate;
        }

        public String getReceptionNote() {
            return receptionNote;
        }

        public void setReceptionNote(String receptionNote) {
            this.receptionNote = receptionNote;
        }

        public String getCashierNote() {
            return cashierNote;
        }

        public void setCashierNote(String cashierNote) {
            this.cashierNote = cashierNote;
        }

        public String getHouseNote() {
            return houseNote;
        }

        public void setHouseNote(String houseNote) {
            this.houseNote = houseNote;
        }
    }
}
