/*
 * Carries a whole notice: title, author, body text, an optional cover image URL, attachments and
 * receivers, plus sender, hotel and group.
 */
package com.nordeno.hs.model.params;

/**
 * 发布公告. attachUrls and attachNames are comma-joined, in the same order; touserids lists the chosen people.
 */
public final class CommitNoticeParams {
    private String title;
    private String author;
    private String content;
    private String coverUrl; // 题图
    /**
     * The i-th name in attachNames labels the i-th URL in attachUrls, so both strings must list
     * the same number of items.
     */
    private String attachUrls;
    private String attachNames;
    private String touserids;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public CommitNoticeParams(String title, String author, String content, String coverUrl, String attachUrls, String attachNames, String touserids, String userId, String hotelId, String grpId) {
        this.title = title;
        this.author = author;
        this.content = content;
        this.coverUrl = coverUrl;
        this.attachUrls = attachUrls;
        this.attachNames = attachNames;
        this.touserids = touserids;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }
}
