/*
 * Holds one RegisterInfo with a user's name, id, phone, sex, job, department id and name, avatar,
 * and hotel id and name, all plain strings without accessors.
 */
package com.nordeno.hs.model.result;

/**
 * 填写资料
 */

public class RegisterUserResult extends BaseResult {

    private RegisterInfo data;

    public RegisterInfo getData() {
        return data;
    }

    public void setData(RegisterInfo data) {
        this.data = data;
    }

    public class RegisterInfo {
        public String userName;
        public String userId;
        public String phone;
        public String sex;
        public String job;
        public String deptId;
        public String deptName;
        public String avatar;
        public String hotelId;
        public String hotelName;
    }
}
