/*
 * Listener for one prepared file of CompenAddActivity, tagged with its position. A successful file
 * is handed to uploadFile with that position. On error the activity's shared itemCount drops by
 * one, and the commit is finished once nothing is left.
 */
package com.nordeno.hs.ui.work.compen;

import lib.log.core.Logger;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

/**
 * 文件处理结果，成功后上传
 */
class FileUploadCallback implements DownloadListener {
    final CompenAddActivity activity;
    final int position;

    FileUploadCallback(CompenAddActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File response) {
        activity.uploadFile(response, position);
    }

    @Override
    public void onError(Throwable e) {
        Logger.log(e.toString());
        activity.itemCount--;
        // Whichever item brings the count to zero closes the submission. For example, itemCount 1
        // becomes 0, so loading is dismissed and finishCommit runs.
        if (activity.itemCount == 0) {
            activity.dismissLoading();
            activity.finishCommit();
        }
    }
}
