/*
 * Upload response wrapper with a code, a msg, and a data object whose url is the uploaded path.
 */
package com.nordeno.hs.model.normal;

/**
 * 文件上传返回接收实体
 */
public class FileUpload {
    public FilePath data;

    public int code;

    public String msg;

    public class FilePath {
        public String url;//音频路径或者图片路径
    }
}
