package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.File;

import java.util.List;

/**
 * 收藏的文件, one page of a folder or of a file type.
 */
public class FavFileResult extends BaseResult {

    private List<File> data;

    public List<File> getData() {
        return data;
    }
}
