/*
 * Rx mapping step that replaces each file with whatever the shared ImageCompressor's compress call
 * returns.
 */
package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Func1;

class FileCacheMapper implements Func1<File, File> {
    final ImageCompressor compressor;

    FileCacheMapper(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public File call(File file) {
        return compressor.compress(file);
    }
}
