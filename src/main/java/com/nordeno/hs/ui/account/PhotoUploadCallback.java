package com.nordeno.hs.ui.account;

import b.j.a.i.d_2;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import f.M;
import f.i_2;

/**
 * Handles one photo upload for FeedbackActivity. The feedback is submitted only once every
 * selected photo has an uploaded URL.
 */
class PhotoUploadCallback extends FileUploadCallback<FileUpload> {
    final FeedbackActivity activity;

    PhotoUploadCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(d_2 request) {
        super.onStart(request);
    }

    @Override
    public void onSuccess(FileUpload responseData, i_2 call, M response){ // 成功后均会调用
        try {
            String upedUrl = responseData.data.url;
            b.b.a.d_2.a("uploaded file: " + upedUrl);
            activity.uploadedUrls.add(upedUrl);

            // Uploads may finish in any order. Submission fires when the URL count equals the
            // number of selected photos, so one failed upload means it never fires from here.
            if (activity.uploadedUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submitFeedback();
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(i_2 call, M response, Exception e) {
        super.onFailure(call, response, e);
        b.b.a.d_2.a(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: upProgress -- " +
                totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
