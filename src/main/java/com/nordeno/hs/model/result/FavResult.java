/*
 * data lists the user's favourites folders as Folder entries, returned unchanged by getData.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Folder;

import java.util.List;

/**
 * 收藏 文件夹列表.
 */
public class FavResult extends BaseResult {

    private List<Folder> data;

    public List<Folder> getData() {
        return data;
    }
}
