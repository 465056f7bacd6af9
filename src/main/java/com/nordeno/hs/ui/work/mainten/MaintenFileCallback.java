/*
 * Passes each downloaded file to AddMaintenActivity.uploadFile with true as the second argument.
 * The voice upload in MaintenUploadCallback passes false instead.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

import lib.log.core.Logger;

/**
 * Uploads the file once the listener hands it over
 */
class MaintenFileCallback implements DownloadListener {
    final AddMaintenActivity activity;
    MaintenFileCallback(AddMaintenActivity activity) {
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
    public void onError(Throwable e) {
        // A failed download only hides the loading indicator and logs it; nothing is uploaded.
        activity.dismissLoading();
        Logger.log(e.toString());
    }
}
