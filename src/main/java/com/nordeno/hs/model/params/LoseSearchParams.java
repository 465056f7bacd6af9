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

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
