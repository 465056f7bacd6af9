package com.nordeno.hs.model.params;

/**
 * 群公告 评论.
 */
public final class CommentParams {
    private String publishOrVoteId;
    private String content;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public CommentParams(String publishOrVoteId, String content, String userId, String hotelId, String grpId) {
        this.publishOrVoteId = publishOrVoteId;
        this.content = content;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getPublishOrVoteId() {
        return publishOrVoteId;
    }

    public final void setPublishOrVoteId(String publishOrVoteId) {
        this.publishOrVoteId = publishOrVoteId;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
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
