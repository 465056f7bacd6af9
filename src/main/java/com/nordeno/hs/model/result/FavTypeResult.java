/*
 * data pairs each fileType key with its fileCount; fileCount is an int, so a missing count reads
 * as 0.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 收藏 各文件类型的文件数
 */
public class FavTypeResult extends BaseResult {

    private List<FileType> data;

    public List<FileType> getData() {
        return data;
    }

    public static class FileType {
        public String fileType; // ImManager.typeDoc, typeTxt ...
        public int fileCount;
    }
}
