package com.nordeno.hs.model.params;

/**
 * 收藏 移动文件 to another folder.
 */
public final class MoveFavParams {
    private String userId; // 当前用户
    private String folderId; // 目标文件夹
    private String fileId;

    public MoveFavParams(String userId, String folderId, String fileId) {
        this.userId = userId;
        this.folderId = folderId;
        this.fileId = fileId;
    }
}
