/*
 * Matches records against keyword within one group and hotel; the constructor takes grpId before
 * hotelId.
 */
package com.nordeno.hs.model.params;

/**
 * 取件匹配 by keyword.
 */
public final class LoseSearchParams {
    private String keyword;
    private String grpId; // 集团
    private String hotelId;

    public LoseSearchParams(String keyword, String grpId, String hotelId) {
        this.keyword = keyword;
        this.grpId = grpId;
        this.hotelId = hotelId;
    }
}
