/*
 * Receives an audio attachment downloaded by OkGo into destDir under destFileName, then records
 * savePath under saveName in PrefStore and hands the file to activity.playAudio. Progress is only
 * logged. A failure runs the base onError and then shows the audio-load-failed toast. saveName and
 * savePath are passed apart from the download target, so the stored path is whatever the caller
 * supplies.
 */
package com.nordeno.hs.ui.work.mainten;

import androidx.annotation.Nullable;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class MaintenFileDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final MaintenDetailActivity activity;
    final String saveName;
    final String savePath;

    MaintenFileDownloadCallback(MaintenDetailActivity activity, String destDir, String destFileName, String saveName, String savePath) {
        super(destDir, destFileName);
        this.activity = activity;
        this.saveName = saveName;
        this.savePath = savePath;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        lib.log.core.Logger.log("download onSuccess: ");
        // The path is stored before playAudio, so the record is kept even if playback throws.
        PrefStore.setAttachLocalPath(activity.mContext, saveName, savePath);
        activity.playAudio(file);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + progress);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception ex) {
        super.onError(call, response, ex);
        ToastUtil.showToast(activity.mContext, R.string.hint_audio_load_failed);
    }
}
