/*
 * Carries a searchParam string with hotel and group ids. All three come in through the
 * constructor, each has a getter and setter, and none is checked, so null or empty values pass
 * through unchanged.
 */
package com.nordeno.hs.model.params;

public class RoomSearchParam {

    private String searchParam;
    private String hotelId;
    private String grpId;

    public RoomSearchParam(String searchParam, String hotelId, String grpId) {
        this.searchParam = searchParam;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public String getSearchParam() {
        return searchParam;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
