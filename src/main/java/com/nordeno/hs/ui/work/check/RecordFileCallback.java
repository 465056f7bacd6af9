/*
 * Passes a downloaded file straight to the reject activity's uploadFile with true; a download
 * error only dismisses loading and logs the throwable, and the start event needs no action.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class RecordFileCallback implements DownloadListener {
    final CleanRejectActivity activity;
    RecordFileCallback(CleanRejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        activity.uploadFile(file, true);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissLoading();
        lib.log.core.Logger.log(throwable.toString());
    }
}
