/*
 * Sends content as a comment on the notice or vote whose id is publishOrVoteId, written by userId
 * within hotelId and grpId.
 */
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
}
