/*
 * Rx error handler: when the compressor has a listener, the throwable goes to its onError;
 * otherwise the failure is silently dropped.
 */
package com.nordeno.hs.util.download;

import rx.functions.Action1;

class OnFileFailure implements Action1<Throwable> {
    final ImageCompressor compressor;

    OnFileFailure(ImageCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void call(Throwable throwable) {
        if (compressor.listener != null) {
            compressor.listener.onError(throwable);
        }
    }
}
