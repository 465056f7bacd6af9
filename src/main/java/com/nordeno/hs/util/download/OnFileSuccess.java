/*
 * Rx success action that passes the compressed file to onSuccess of the compressor's listener,
 * skipping the call when no listener is set.
 */
package com.nordeno.hs.util.download;

import java.io.File;

import rx.functions.Action1;

class OnFileSuccess implements Action1<File> {
    final ImageCompressor compressor;

    OnFileSuccess(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void call(File compressedImage) {
        if (compressor.listener != null) {
            compressor.listener.onSuccess(compressedImage);
        }
    }
}
