package com.nordeno.hs.model.params;

/**
 * 群公告 / 群投票 发布. type "01" 公告, "02" 投票; voteItems joins the options with commas;
 * attachUrls joins the picture URLs with commas.
 */
public final class NoticeOrVoteParams {
    private String userId; // 当前用户
    private String groupId; // 聊天群
    private String hotelId;
    private String author;
    private String title;
    private String coverUrl;
    private String content;
    private int choiceCount; // 投票 最多可选项数
    private String voteItems;
    private String attachUrls;
    private String type;

    public NoticeOrVoteParams(String userId, String groupId, String hotelId, String author, String title, String coverUrl, String content, int choiceCount, String voteItems, String attachUrls, String type) {
        this.userId = userId;
        this.groupId = groupId;
        this.hotelId = hotelId;
        this.author = author;
        this.title = title;
        this.coverUrl = coverUrl;
        this.content = content;
        this.choiceCount = choiceCount;
        this.voteItems = voteItems;
        this.attachUrls = attachUrls;
        this.type = type;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final int getChoiceCount() {
        return choiceCount;
    }

    public final void setChoiceCount(int choiceCount) {
        this.choiceCount = choiceCount;
    }

    public final String getVoteItems() {
        return voteItems;
    }

    public final void setVoteItems(String voteItems) {
        this.voteItems = voteItems;
    }

    public final String getAttachUrls() {
        return attachUrls;
    }

    public final void setAttachUrls(String attachUrls) {
        this.attachUrls = attachUrls;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
