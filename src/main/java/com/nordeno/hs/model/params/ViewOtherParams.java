/*
 * Carries a date with user, hotel and group ids, all as strings with final getters and setters.
 * Unlike the long-typed dates in the other classes here, date is text, so its format is whatever
 * the caller supplies, and nothing here parses or checks it.
 */
package com.nordeno.hs.model.params;

public final class ViewOtherParams {
    private String date;
    private String userId;
    private String hotelId;
    private String grpId;

    public ViewOtherParams(String date, String userId, String hotelId, String grpId) {
        this.date = date;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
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
}
