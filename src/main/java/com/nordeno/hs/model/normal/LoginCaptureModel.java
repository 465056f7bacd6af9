package com.nordeno.hs.model.normal;

/**
 * The content of a hotel's login QR code, a JSON object such as
 * {"groupId":"g1","hotelId":"h1","hotelName":"...","appUrl":"http://host/"}: the group and hotel to
 * sign in to and the base URL of that group's server. Parsed with fastjson and Gson, so it keeps a
 * no-arg constructor and getters and setters.
 */
public class LoginCaptureModel {

    private String groupId;
    private String hotelId;
    private String hotelName;
    private String appUrl;

    public LoginCaptureModel() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
