/*
 * Rx mapping step that hands each file to the compressor's rename and emits the file that rename
 * returns.
 */
package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Func1;

class FileRenamer implements Func1<File, File> {
    final ImageCompressor compressor;

    FileRenamer(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public File call(File x) {
        return compressor.rename(x);
    }
}
