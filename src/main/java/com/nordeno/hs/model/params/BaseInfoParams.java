package com.nordeno.hs.model.params;

/**
 * The user, hotel and group that most list requests send.
 */
public final class BaseInfoParams {
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public BaseInfoParams(String userId, String hotelId, String grpId) {
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }
}
