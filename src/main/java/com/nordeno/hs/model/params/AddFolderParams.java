/*
 * Body of the request that adds a folder named folderName to userId's favourites.
 */
package com.nordeno.hs.model.params;

/**
 * 收藏 添加文件夹.
 */
public final class AddFolderParams {
    private String userId; // 当前用户
    private String folderName;

    public AddFolderParams(String userId, String folderName) {
        this.userId = userId;
        this.folderName = folderName;
    }
}
