/*
 * Handles the upload of a recorded voice file for the check index screen. On success the returned
 * URL and the activity's voice duration go to commitCheck; on failure a toast is shown and the
 * loading state dismissed. Upload progress is only logged.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

class FileUploadCallback extends com.nordeno.hs.b.FileUploadCallback<FileUpload> {
    final CheckIndexActivity activity;
    FileUploadCallback(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest r) {
        super.onBefore(r);
    }

    @Override
    public void onSuccess(FileUpload response, okhttp3.Call call, okhttp3.Response response2) {
        // A null response or data makes the chained read throw, and a NullPointerException raised
        // inside commitCheck lands here too; both end with the same toast and dismissed loading as
        // onError.
        try {
            //--解析response
            String upedUrl = response.data.url;
            lib.log.core.Logger.log("uploaded file: " + upedUrl);
            //提交记录
            activity.commitCheck(upedUrl, activity.voiceData.duration);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtil.showToast(activity.mContext, 2131690760);
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        // The base class handling runs before the error is logged and shown to the user.
        super.onError(call, response, e);
        lib.log.core.Logger.log(e.toString());
        ToastUtil.showToast(activity.mContext, 2131690760);
        activity.dismissLoading();
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        //上传进度
        lib.log.core.Logger.log("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
