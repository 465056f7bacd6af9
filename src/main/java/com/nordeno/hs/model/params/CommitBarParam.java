/*
 * Gathers nine String values for committing a bar sale: the submitting user, the hotel and group,
 * the sale code, the goods ID and count, and the reservation, account and room number it refers
 * to. The constructor takes all nine in field order and stores them unchanged, and the getters and
 * setters each handle one field. Because every parameter is a String, swapped arguments still
 * compile.
 */
package com.nordeno.hs.model.params;

public class CommitBarParam{
    private String userId ;
    private String hotelId ;
    private String grpId ;
    private String saleCode ;
    /**
     * Kept as a String, so the quantity is not parsed or range-checked here; a value such as "2"
     * is stored as text, and a non-numeric value is accepted too.
     */
    private String count ;
    private String goodId ;
    private String rsvId ;
    private String account ;
    private String roomNo ;

    public CommitBarParam(String userId, String hotelId, String grpId, String saleCode, String count, String goodId, String rsvId, String account, String roomNo) {
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.saleCode = saleCode;
        this.count = count;
        this.goodId = goodId;
        this.rsvId = rsvId;
        this.account = account;
        this.roomNo = roomNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getRsvId() {
        return rsvId;
    }

    public void setRsvId(String rsvId) {
        this.rsvId = rsvId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
