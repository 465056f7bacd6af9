/*
 * Holds a publishOrVoteId, a voteItemIds string, and the user, hotel and group ids. Each of the
 * five strings is set in the constructor and has a plain getter and setter, and none of them is
 * checked.
 */
package com.nordeno.hs.model.params;

public class VoteParams {
    private String publishOrVoteId;
    /**
     * voteItemIds keeps every chosen item id in a single string; splitting it into separate ids is
     * left to the reader.
     */
    private String voteItemIds;
    private String userId;
    private String hotelId;
    private String grpId;

    public VoteParams(String publishOrVoteId, String voteItemIds, String userId, String hotelId, String grpId) {
        this.publishOrVoteId = publishOrVoteId;
        this.voteItemIds = voteItemIds;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public String getPublishOrVoteId() {
        return publishOrVoteId;
    }

    public void setPublishOrVoteId(String publishOrVoteId) {
        this.publishOrVoteId = publishOrVoteId;
    }

    public String getVoteItemIds() {
        return voteItemIds;
    }

    public void setVoteItemIds(String voteItemIds) {
        this.voteItemIds = voteItemIds;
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
}
