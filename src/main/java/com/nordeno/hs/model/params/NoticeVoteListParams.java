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

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
