/*
 * Handles the file upload for CleanIndexActivity: once the server returns the file URL, the clean
 * task is committed with that URL and the duration held in voiceInfo. Missing response data shows
 * a toast and hides loading; upload errors are logged and hide loading.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.util.ToastUtil;

class CleanIndexUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanIndexActivity activity;
    CleanIndexUploadCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public void onSuccess(FileUpload fileUpload, okhttp3.Call call, okhttp3.Response response) {
        try {
            // A NullPointerException from the response fields, from voiceInfo or from inside
            // commitClean is caught below, showing a toast and hiding loading in place of the
            // commit.
            String url_up = fileUpload.data.url;
            lib.log.core.Logger.log("uploaded file: " + url_up);
            activity.commitClean(url_up, activity.voiceInfo.duration);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtil.show(activity.mContext, 2131690760);
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        lib.log.core.Logger.log(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        // Progress is only logged; nothing on screen is updated from it.
        lib.log.core.Logger.log("upload progress: " + "upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
