/*
 * The three identity fields of BaseInfoParams plus paging; counting from 0, pageIndex 2 with
 * pageSize 20 asks for the third page of twenty.
 */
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
}
