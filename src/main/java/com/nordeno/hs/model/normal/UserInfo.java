/*
 * Carries one user's profile and account data as public String fields with no constructor or
 * methods, so every field starts as null and callers read and write it directly, with no parsing
 * or validation.
 */
package com.nordeno.hs.model.normal;

public class UserInfo {

    public String id;
    public String name;
    public String nameEn;
    public String account;
    public String password;
    public String cashPwd;
    public String fmyEn;
    public String jobName;
    public String type;
    public String blockup;
    public String grpId;
    public String grpName;
    public String hotelId;
    public String status;
    public String loginLimit;
    public String emergency1;
    public String emergency2;
    public String emergencyNo1;
    public String emergencyNo2;
    public String createBy;
    /**
     * updateTime, createTime and modifyTime are plain Strings, so their format is whatever the
     * producer supplies, and nothing here converts or compares them.
     */
    public String updateTime;
    public String createTime;
    public String modifyTime;
    public String degreesCode;
    public String degreesId;
    public String address;
    public String countryCode;
    public String countryName;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String sex;
    public String email;
    public String familyName;
    public String mobilePhone;
    public String avatar;
    public String salt;
    public String depName;
    public String isShare;
    public String defaultHotelId;
    public String defaultDptId;
    public String defaultHotelName;


    public String contacts;
    public String hoteName;
    public String skill;
    public String birthDate;
    public String staffNo;
    public String expiredDate; //证件到期日(时间撮)
    public String cardNo; //证件号码

}
