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
}
