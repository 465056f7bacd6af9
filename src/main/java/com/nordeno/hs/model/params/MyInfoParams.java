/*
 * Holds a user's profile as thirteen strings: identity and names, phone and email, country,
 * province and city ids, two contact people with their phones, and a card number. All values come
 * in through the constructor. Every field has a getter, and cardNo is the only one with a setter,
 * so it is the only value that can change after construction.
 */
package com.nordeno.hs.model.params;

public class MyInfoParams {
    private String userId;
    private String userName;
    private String userEnName;
    private String phone;
    private String email;
    private String countryId;
    private String provinceId;
    private String linkmanOneName;
    private String linkmanOnePhone;
    private String linkmanTwoName;
    private String cityId;
    private String linkmanTwoPhone;
    private String cardNo;

    /**
     * cityId is the eighth parameter, right after provinceId, although its field is declared among
     * the contact fields; the constructor assigns by name, so callers only need to follow this
     * parameter order.
     */
    public MyInfoParams(String userId, String userName, String userEnName, String phone, String email, String countryId, String provinceId, String cityId, String linkmanOneName, String linkmanOnePhone, String linkmanTwoName, String linkmanTwoPhone, String cardNo) {
        this.userId = userId;
        this.userName = userName;
        this.userEnName = userEnName;
        this.phone = phone;
        this.email = email;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.linkmanOneName = linkmanOneName;
        this.linkmanOnePhone = linkmanOnePhone;
        this.linkmanTwoName = linkmanTwoName;
        this.cityId = cityId;
        this.linkmanTwoPhone = linkmanTwoPhone;
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEnName() {
        return userEnName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }


    public String getLinkmanOneName() {
        return linkmanOneName;
    }

    public String getLinkmanOnePhone() {
        return linkmanOnePhone;
    }


    public String getLinkmanTwoName() {
        return linkmanTwoName;
    }

    public String getLinkmanTwoPhone() {
        return linkmanTwoPhone;
    }

}
