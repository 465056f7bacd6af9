/*
 * Download listener for the add screen. Each downloaded file goes straight to the activity's
 * uploadFile; a failure closes the loading indicator and logs the error; the start hook does
 * nothing.
 */
package com.nordeno.hs.ui.work.notice;

import lib.log.core.Logger;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

class NoticeAttachCallback implements DownloadListener {

    final NoticeAddActivity activity;

    NoticeAttachCallback(NoticeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File t) {
        activity.uploadFile(t);
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoading();
        Logger.log(e.toString());
    }
}
