/*
 * Downloads an attachment for CheckDetailActivity into the given directory and file name, records
 * where it is cached, and plays it. On success PrefStore maps the cache key to the cache path
 * before playVoiceFile receives the file. On error a toast follows the base class handling.
 */
package com.nordeno.hs.ui.work.check;

import androidx.annotation.Nullable;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class CheckDetailDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final CheckDetailActivity activity;
    final String cacheKey;
    final String cachePath;
    CheckDetailDownloadCallback(CheckDetailActivity activity, String destFileDir, String destFileName, String cacheKey, String cachePath) {
        super(destFileDir, destFileName);
        this.activity = activity;
        this.cacheKey = cacheKey;
        this.cachePath = cachePath;
    }

    /**
     * The empty body replaces the base class onBefore rather than calling it.
     */
    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {

    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        lib.log.core.Logger.log("download onSuccess: ");
        PrefStore.setAttachLocalPath(activity.mContext, cacheKey, cachePath);
        activity.playVoiceFile(file);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + progress);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
        super.onError(call, response, e);
        ToastUtil.show(activity.mContext, 2131689938);
    }
}
