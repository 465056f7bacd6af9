/*
 * Identifies a user and a publication or vote by their ids. Each can be read and replaced through
 * a getter and setter, and neither value is checked.
 */
package com.nordeno.hs.model.params;

public class NoticeDetailParams {

    private String userId;
    private String publishOrVoteId;

    public NoticeDetailParams(String userId, String publishOrVoteId) {
        this.userId = userId;
        this.publishOrVoteId = publishOrVoteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPublishOrVoteId() {
        return publishOrVoteId;
    }

    public void setPublishOrVoteId(String publishOrVoteId) {
        this.publishOrVoteId = publishOrVoteId;
    }
}
