/*
 * Rx filter predicate that returns true for any non-null file and false for null, so nulls are
 * dropped.
 */
package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Func1;

class FileExistsFilter implements Func1<File, Boolean> {
    final ImageCompressor compressor;

    FileExistsFilter(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
