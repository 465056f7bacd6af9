package com.nordeno.hs.model.params;

/**
 * BaseInfoParams with paging (pageIndex from 0).
 */
public final class BaseInfoWithPageParams {
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团
    private int pageIndex;
    private int pageSize;

    public BaseInfoWithPageParams(String userId, String hotelId, String grpId, int pageIndex, int pageSize) {
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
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

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
