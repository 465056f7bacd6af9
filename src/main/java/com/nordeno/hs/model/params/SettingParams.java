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
}
