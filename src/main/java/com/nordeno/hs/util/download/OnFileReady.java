package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Action1;

/**
 * Rx action that reports each emitted file to onSuccess of the compressor's listener; with no
 * listener set, the file is ignored.
 */
class OnFileReady implements Action1<File> {
    final ImageCompressor compressor;

    OnFileReady(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void call(File file) {
        if (compressor.listener != null) {
            compressor.listener.onSuccess(file);
        }
    }
}
