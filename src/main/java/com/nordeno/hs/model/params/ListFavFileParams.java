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
}
