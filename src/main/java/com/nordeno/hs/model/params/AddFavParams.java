/*
 * Bundles a user, a target folder, and one file's name, URL, type and content value into one
 * object. The constructor takes all six in field order, and each getter and setter reads or
 * replaces one field as is, with no checks.
 */
package com.nordeno.hs.model.params;

public final class AddFavParams{

    private String userId;
    private String folderId;
    private String fileName;
    private String fileUrl;
    private String fileType;
    /**
     * A primitive long, so unlike the String fields it can never be null and holds whatever number
     * was last passed to the constructor or setter.
     */
    private long fileContent;


    public AddFavParams(String userId, String folderId, String fileName, String fileUrl, String fileType, long fileContent) {
        this.userId = userId;
        this.folderId = folderId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.fileContent = fileContent;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final String getFolderId() {
        return folderId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final long getFileContent() {
        return fileContent;
    }

    public final String getFileType() {
        return fileType;
    }

    public final void setFileContent(long fileContent) {
        this.fileContent = fileContent;
    }

    public final void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
