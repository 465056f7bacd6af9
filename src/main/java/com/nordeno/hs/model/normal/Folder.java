package com.nordeno.hs.model.normal;

public class Folder {
    public String folderId;
    public String folderName;
    public String folderType;//msg msgMed msgImg config voice
    public boolean hasNewMsg;

    /**
     * The boolean would start false anyway; setting it here only makes that visible.
     */
    public Folder() {
        hasNewMsg = false;
    }
}
