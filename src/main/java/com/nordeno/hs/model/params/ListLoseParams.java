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
}
