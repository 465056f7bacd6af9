/*
 * Holds a single fileIds string, which can be read and replaced after construction.
 */
package com.nordeno.hs.model.params;

public class RemoveFavParams {

    private String fileIds;

    public RemoveFavParams(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String userId) {
        this.fileIds = userId;
    }
}
