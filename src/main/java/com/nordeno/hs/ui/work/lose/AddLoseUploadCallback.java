/*
 * Connects a file-preparation listener to the upload step. A finished file goes to
 * AddLoseActivity.uploadFile. A failure only hides the loading indicator and logs the throwable,
 * so nothing is uploaded or submitted.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class AddLoseUploadCallback implements DownloadListener {
    final AddLoseActivity activity;

    AddLoseUploadCallback(AddLoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File f) {
        activity.uploadFile(f);
    }

    @Override
    public void onError(Throwable t) {
        activity.dismissLoading();
        lib.log.core.Logger.log(t.toString());
    }
}
