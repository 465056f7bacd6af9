package com.nordeno.hs.model.params;

/**
 * 收藏 文件列表, of a folder or of a file type; sortType "01" by time; pageIndex from 0.
 */
public final class ListFavFileParams {
    private String userId; // 当前用户
    private String folderId;
    private String fileType;
    private String sortType;
    private int pageIndex;
    private int pageSize;

    public ListFavFileParams(String userId, String folderId, String fileType, String sortType, int pageIndex, int pageSize) {
        this.userId = userId;
        this.folderId = folderId;
        this.fileType = fileType;
        this.sortType = sortType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getFolderId() {
        return folderId;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final String getFileType() {
        return fileType;
    }

    public final void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public final String getSortType() {
        return sortType;
    }

    public final void setSortType(String sortType) {
        this.sortType = sortType;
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
