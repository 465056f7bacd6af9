/*
 * Provides a do-nothing audio play listener whose callbacks all ignore their URI.
 */
package com.nordeno.hs.util;

import android.net.Uri;

final class NoOpUriCallback implements com.lqr.audio.IAudioPlayListener {
    /**
     * The package-private constructor limits creation to this package.
     */
    NoOpUriCallback() {
    }

    @Override
    public void onStart(Uri uri) {
    }

    @Override
    public void onStop(Uri uri) {
    }

    @Override
    public void onComplete(Uri uri) {
    }
}
