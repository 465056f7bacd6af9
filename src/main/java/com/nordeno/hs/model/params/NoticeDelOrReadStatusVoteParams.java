/*
 * Names one publication or vote by id together with a type string. Both are set in the constructor
 * and can be replaced through setters, and no value of type is checked here.
 */
package com.nordeno.hs.model.params;

public class NoticeDelOrReadStatusVoteParams {
    private String publishOrVoteId;
    private String type;

    public NoticeDelOrReadStatusVoteParams(String publishOrVoteId, String type) {
        this.publishOrVoteId = publishOrVoteId;
        this.type = type;
    }

    public String getPublishOrVoteId() {
        return publishOrVoteId;
    }

    public void setPublishOrVoteId(String publishOrVoteId) {
        this.publishOrVoteId = publishOrVoteId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
