/*
 * Collects the URLs of uploaded repair photos in CleanRepairActivity and calls submit() once every
 * photo in mPhotosSnpl has been uploaded. Errors and malformed replies dismiss loading.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

class CleanRepairUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanRepairActivity activity;

    CleanRepairUploadCallback(CleanRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public void onSuccess(FileUpload responseData, okhttp3.Call call, okhttp3.Response response) {
        try {
            String upedUrl = responseData.data.url;
            lib.log.core.Logger.log("uploaded file: " + upedUrl);

            activity.uploadedUrls.add(upedUrl);
            // With 4 photos selected, submit() runs on the fourth successful reply, whichever
            // order replies arrive in.
            if (activity.uploadedUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submit();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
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
        lib.log.core.Logger.log("upload progress: "
                + "upProgress -- "
                + totalSize + "  "
                + currentSize + "  "
                + progress + "  "
                + networkSpeed);
    }
}
