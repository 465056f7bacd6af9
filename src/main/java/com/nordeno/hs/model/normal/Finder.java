/*
 * Wraps a java.io.File with a suffix string and a pick flag. It orders itself so that directories
 * come before files, and each group is sorted by name ignoring case.
 */
package com.nordeno.hs.model.normal;

import androidx.annotation.NonNull;

/**
 * 文件实体类
 */
public class Finder implements Comparable<Finder> {
    public boolean isPick;
    // 文件对象
    public java.io.File file;
    // 文件的后缀名
    public String appType;

    public Finder(java.io.File file, String fileType) {
        this.file = file;
        this.appType = fileType;
    }

    /**
     * Example: folders "b" and "A" sort as A, then b, and a file "a.txt" still follows a folder
     * "z". Both wrapped File objects must be non-null, because getName is called on each.
     */
    @Override
    public int compareTo(@NonNull Finder finder) {
        // 按名称来排序
        int compareName = file.getName().compareToIgnoreCase(finder.file.getName());

        if (this.file.isDirectory() && finder.file.isDirectory()) {
            // 如果是文件夹就比较文件夹的名字，往前排
            return compareName;
        } else if (this.file.isDirectory() && !finder.file.isDirectory()) {
            // 如果是一个为文件，一个为文件夹，则文件夹排在文件前
            return -1;
        } else if (!this.file.isDirectory() && finder.file.isDirectory()) {
            // 如果是一个为文件，一个为文件夹，则文件夹排在文件前
            return 1;
        } else {
            // 如果是文件，则比较文件名字
            return compareName;
        }
    }
}
