/*
 * Gives folder folderId among userId's favourites the new name folderName.
 */
package com.nordeno.hs.model.params;

/**
 * 收藏 重命名文件夹.
 */
public final class RenameFavParams {
    private String userId; // 当前用户
    private String folderId;
    private String folderName;

    public RenameFavParams(String userId, String folderId, String folderName) {
        this.userId = userId;
        this.folderId = folderId;
        this.folderName = folderName;
    }
}
