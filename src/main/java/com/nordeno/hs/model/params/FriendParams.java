/*
 * Asks whether linkmanId is one of userId's frequent contacts.
 */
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
}
