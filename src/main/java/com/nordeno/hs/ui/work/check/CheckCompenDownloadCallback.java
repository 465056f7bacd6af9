/*
 * Relays the result of a file download to CheckCompenActivity: a finished download passes the
 * saved file to the activity's image upload, and a failure hides the loading indicator and logs
 * the error.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class CheckCompenDownloadCallback implements DownloadListener {
    final CheckCompenActivity activity;
    CheckCompenDownloadCallback(CheckCompenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File savedDir) {
        activity.uploadImage(savedDir);
    }

    @Override
    public void onError(Throwable t) {
        activity.dismissLoading();
        lib.log.core.Logger.log(t.toString());
    }
}
