/*
 * Chains the uploads that precede a cleaning rejection submit. Each photo upload appends its
 * returned URL to activity.photoPaths. When that list reaches the number of photos in mPhotosSnpl,
 * the recorded audio is uploaded next with photo false, or the rejection is submitted if there is
 * no audio. The audio upload stores audioUrl and then submits, so submitReject() runs once the
 * last file is in.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import java.io.File;

class CleanRejectUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanRejectActivity activity;
    /**
     * True for photo uploads and false for the single audio upload, which decides the branch taken
     * in onSuccess.
     */
    final boolean photo;

    CleanRejectUploadCallback(CleanRejectActivity activity, boolean photo) {
        this.activity = activity;
        this.photo = photo;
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

            if (photo) {
                activity.photoPaths.add(upedUrl);
                // Completion is counted, not matched: with 3 photos selected, the third successful
                // reply triggers the next step whichever order they arrive in.
                if (activity.photoPaths.size() == activity.mPhotosSnpl.getData().size()) {
                    if (activity.audioPath != null) {
                        // audioUrl is cleared before the audio upload, so submitReject() only sees
                        // the URL set by this upload's reply.
                        activity.audioUrl = null;
                        activity.uploadFile(new File(activity.audioPath), false);
                    } else {
                        activity.submitReject();
                    }
                }
            } else {
                activity.audioUrl = upedUrl;
                activity.submitReject();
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
        // On a network error loading is dismissed and no further upload or submit is started.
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
