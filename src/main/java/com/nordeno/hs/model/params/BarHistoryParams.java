package com.nordeno.hs.model.params;

/**
 * 客吧 某账日期的记账历史.
 */
public final class BarHistoryParams {
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团
    private String accDate; // 账日期

    public BarHistoryParams(String userId, String hotelId, String grpId, String accDate) {
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.accDate = accDate;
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

    public final String getAccDate() {
        return accDate;
    }

    public final void setAccDate(String accDate) {
        this.accDate = accDate;
    }
}
