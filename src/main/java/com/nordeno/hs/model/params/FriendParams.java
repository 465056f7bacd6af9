package com.nordeno.hs.model.params;

/**
 * 是否为常用联系人.
 */
public final class FriendParams {
    private String userId; // 当前用户
    private String linkmanId;

    public FriendParams(String userId, String linkmanId) {
        this.userId = userId;
        this.linkmanId = linkmanId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getLinkmanId() {
        return linkmanId;
    }

    public final void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }
}
