/*
 * Passes a successfully downloaded file on to CleanRepairActivity.uploadFile; on error it
 * dismisses loading and logs the exception.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class CleanRepairFileCallback implements DownloadListener {
    final CleanRepairActivity activity;

    CleanRepairFileCallback(CleanRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // The downloaded file goes straight into the upload step.
        activity.uploadFile(file);
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoading();
        lib.log.core.Logger.log(e.toString());
    }
}
