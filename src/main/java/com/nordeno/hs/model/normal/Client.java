package com.nordeno.hs.model.normal;

/**
 * 客户
 */
public class Client {
    public String name;
    public String company;
    /**
     * sex is an int, so an unset field reads as 0, the unset code.
     */
    public int sex;//0：未设置 1：男 2：女
    public String inhotelDate;
    public String checkoutDate;
    public String inhotelTime;//到店时间
    public String telephone;//手机号码
    public String checkoutTime;//预离时间
    public String certNumber;//证件号码
    public String roomno;//房间号
    public String vipCode;//会员号
    public String vipId;//会员ID
    public String groupName;//主单名称
    public String groupno;
}
