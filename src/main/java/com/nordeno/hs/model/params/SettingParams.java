package com.nordeno.hs.model.params;

/**
 * 个性化设置: one key and its value ("1" on, "0" off).
 */
public final class SettingParams {
    private String key;
    private String value;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public SettingParams(String key, String value, String userId, String hotelId, String grpId) {
        this.key = key;
        this.value = value;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
