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
