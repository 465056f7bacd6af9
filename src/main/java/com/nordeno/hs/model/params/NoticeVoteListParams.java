/*
 * Pages through userId's notices and votes; type narrows to one kind, pageIndex and pageSize pick
 * the page.
 */
package com.nordeno.hs.model.params;

/**
 * 群公告 / 投票 列表; type null means all.
 */
public final class NoticeVoteListParams {
    private String userId; // 当前用户
    private String type;
    private int pageIndex;
    private int pageSize;

    public NoticeVoteListParams(String userId, String type, int pageIndex, int pageSize) {
        this.userId = userId;
        this.type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
