package com.nordeno.hs.model.params;

/**
 * 发布公告. attachUrls and attachNames are comma-joined, in the same order; touserids lists the chosen people.
 */
public final class CommitNoticeParams {
    private String title;
    private String author;
    private String content;
    private String coverUrl; // 题图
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

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getAttachUrls() {
        return attachUrls;
    }

    public final void setAttachUrls(String attachUrls) {
        this.attachUrls = attachUrls;
    }

    public final String getAttachNames() {
        return attachNames;
    }

    public final void setAttachNames(String attachNames) {
        this.attachNames = attachNames;
    }

    public final String getTouserids() {
        return touserids;
    }

    public final void setTouserids(String touserids) {
        this.touserids = touserids;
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
