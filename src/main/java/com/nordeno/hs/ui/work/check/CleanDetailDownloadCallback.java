/*
 * Downloads an attachment file for CleanDetailActivity through OkGo's FileCallback and then plays
 * it. The first two constructor strings go to FileCallback, and the last two are kept as the file
 * name and file id. On success the local path mapping is saved in PrefStore before playVoiceFile
 * receives the file. Progress is only logged, and errors show a toast.
 */
package com.nordeno.hs.ui.work.check;

import androidx.annotation.Nullable;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class CleanDetailDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final String fileId;
    final String fileName;
    final CleanDetailActivity activity;

    CleanDetailDownloadCallback(CleanDetailActivity cleanDetailActivity, String str, String str2, String str3, String str4) {
        super(str, str2);
        this.activity = cleanDetailActivity;
        this.fileName = str3;
        this.fileId = str4;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        lib.log.core.Logger.log("download onSuccess: ");
        // Remember where the attachment was saved, then play it
        PrefStore.setAttachLocalPath(this.activity.mContext, this.fileName, this.fileId);
        this.activity.playVoiceFile(file);
    }

    @Override
    public void downloadProgress(long j, long j2, float f, long j3) {
        lib.log.core.Logger.log("download downloadProgress: " + f);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception exception) {
        // super.onError runs before the toast, so FileCallback's own error handling still takes
        // place.
        super.onError(call, response, exception);
        ToastUtil.show(this.activity.mContext, 2131689938);
    }
}
