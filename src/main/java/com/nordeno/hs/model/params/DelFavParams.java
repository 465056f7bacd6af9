/*
 * Only the folder id is sent; no user id goes with it.
 */
package com.nordeno.hs.model.params;

/**
 * 收藏 删除文件夹.
 */
public final class DelFavParams {
    private String folderId;

    public DelFavParams(String folderId) {
        this.folderId = folderId;
    }
}
