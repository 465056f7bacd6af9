package com.nordeno.hs.model.params;

/**
 * 失物 / 拾物 列表 by type ("01" / "02"), status and time span (0 = open end), page from 1.
 */
public final class ListLoseParams {
    private String type;
    private String status;
    private long beginDate;
    private long endDate;
    private int page;
    private int pageSize;
    private String hotelId;
    private String grpId; // 集团

    public ListLoseParams(String type, String status, long beginDate, long endDate, int page, int pageSize, String hotelId, String grpId) {
        this.type = type;
        this.status = status;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.page = page;
        this.pageSize = pageSize;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final long getBeginDate() {
        return beginDate;
    }

    public final void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public final long getEndDate() {
        return endDate;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
