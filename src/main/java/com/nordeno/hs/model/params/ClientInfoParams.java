package com.nordeno.hs.model.params;

/**
 * 客人信息 查询, by client code or name, one page (page from 1).
 */
public final class ClientInfoParams {
    private String clientCode;
    private String clientName;
    private int page;
    private int pageSize;
    private String hotelId;
    private String grpId; // 集团

    public ClientInfoParams(String clientCode, String clientName, int page, int pageSize, String hotelId, String grpId) {
        this.clientCode = clientCode;
        this.clientName = clientName;
        this.page = page;
        this.pageSize = pageSize;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getClientCode() {
        return clientCode;
    }

    public final void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public final String getClientName() {
        return clientName;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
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
