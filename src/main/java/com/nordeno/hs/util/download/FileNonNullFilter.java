/*
 * Rx predicate for filter: a null file yields false and is dropped, while any other file passes on
 * unchanged.
 */
package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Func1;

class FileNonNullFilter implements Func1<File, Boolean> {
    final ImageCompressor compressor;

    FileNonNullFilter(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
