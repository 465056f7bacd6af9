/*
 * Handles one photo upload for FeedbackActivity. Each successful upload adds the returned URL to
 * the activity's imageUrls. Once that list is as long as the photo list in mPhotosSnpl, it calls
 * submitFeedback. Errors and null replies dismiss the loading view, and progress is only logged.
 */
package com.nordeno.hs.ui.account;

import com.lzy.okgo.request.BaseRequest;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import okhttp3.Response;
import okhttp3.Call;

class PhotoUploadCallback extends FileUploadCallback<FileUpload> {
    final FeedbackActivity activity;

    PhotoUploadCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public void onSuccess(FileUpload responseData, Call call, Response response){ // 成功后均会调用
        try {
            String upedUrl = responseData.data.url;
            lib.log.core.Logger.log("uploaded file: " + upedUrl);
            activity.imageUrls.add(upedUrl);

            // Example: with three photos chosen, the third successful upload makes both sizes 3
            // and sends the feedback. After a failed upload the count stays short, so the feedback
            // is not sent from here.
            if (activity.imageUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submitFeedback();
            }
        } catch (NullPointerException e){
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        lib.log.core.Logger.log(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("upload progress: upProgress -- " +
                totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
