package com.nordeno.hs.model.params;

/**
 * 群公告 / 群投票 发布. type "01" 公告, "02" 投票; voteItems joins the options with commas;
 * attachUrls joins the receivers (the group owner and members) with commas.
 */
public final class NoticeOrVoteParams {
    private String userId; // 当前用户
    private String groupId; // 聊天群
    private String hotelId;
    private String grpId; // 集团
    private String title;
    private String coverUrl;
    private String content;
    private int choiceCount; // 投票 最多可选项数
    private String voteItems;
    private String attachUrls;
    private String type;

    public NoticeOrVoteParams(String userId, String groupId, String hotelId, String grpId, String title, String coverUrl, String content, int choiceCount, String voteItems, String attachUrls, String type) {
        this.userId = userId;
        this.groupId = groupId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.content = content;
        this.choiceCount = choiceCount;
        this.voteItems = voteItems;
        this.attachUrls = attachUrls;
        this.type = type;
    }
}
