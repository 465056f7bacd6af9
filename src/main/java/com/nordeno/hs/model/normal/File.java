/*
 * Holds a folder id, url, name, type and a long fileContent.
 */
package com.nordeno.hs.model.normal;

public class File {
    public String folderId;
    public String id;
    public String fileUrl;
    public String fileName;
    public long fileContent;
    public String fileType;
}
