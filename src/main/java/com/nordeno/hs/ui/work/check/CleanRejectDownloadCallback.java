/*
 * Downloads the rejection voice file for CleanRejectDetailActivity. On success it records where
 * the file was stored locally and plays it. On error it dismisses loading and shows a failure
 * toast.
 */
package com.nordeno.hs.ui.work.check;

import androidx.annotation.Nullable;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class CleanRejectDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final CleanRejectDetailActivity activity;
    final String voiceUrl;
    final String localPath;

    CleanRejectDownloadCallback(CleanRejectDetailActivity activity, String upedUrl, String path, String voiceUrl, String localPath) {
        // upedUrl and path go straight to FileCallback's constructor; voiceUrl and localPath are
        // kept only for the cache entry written on success.
        super(upedUrl, path);
        this.activity = activity;
        this.voiceUrl = voiceUrl;
        this.localPath = localPath;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
    }

    @Override
    public void onSuccess(File responseData, okhttp3.Call call, okhttp3.Response response) {
        lib.log.core.Logger.log("download onSuccess: ");

        activity.dismissLoading();

        // The mapping from the remote voiceUrl to localPath is saved before playback starts, so it
        // is stored even if playing fails.
        PrefStore.setAttachLocalPath(activity.mContext, voiceUrl, localPath);

        activity.playVoice(responseData);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + progress);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
        // The superclass handles the error first, then the loading dialog is dismissed and the
        // user is told playback failed.
        super.onError(call, response, e);
        activity.dismissLoading();
        ToastUtil.show(activity.mContext, R.string.play_voice_failed);
    }
}
