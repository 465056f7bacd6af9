/*
 * Downloads a voice note into the given directory and file name. On success it records the note
 * URL's local path in PrefStore, so later playVoice calls use the file on disk, and then plays it
 * right away. Progress is only logged. On failure, a toast follows the base class's handling.
 */
package com.nordeno.hs.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import com.nordeno.hs.db.PrefStore;

import java.io.File;

final class VoiceDownloadCallback extends FileCallback {
    final Context context;
    final String url;
    final String localPath;

    VoiceDownloadCallback(String localDir, String fileName, Context context, String url, String localPath) {
        super(localDir, fileName);
        this.context = context;
        this.url = url;
        this.localPath = localPath;
    }

    @Override
    public void onBefore(BaseRequest request) {

    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        lib.log.core.Logger.log("download onSuccess: ");
        // The path is stored before playback, keyed by the same URL that playVoice looks up as
        // t.note.
        PrefStore.setAttachLocalPath(context, url, localPath);

        TodoVoiceHelper.playLocalVoice(context, file);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + progress);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
        super.onError(call, response, e);
        ToastUtil.showToast(context, 2131689938);
    }
}
