/*
 * Receives the result of each photo upload for AddLoseActivity. It collects each returned URL in
 * photoPaths and calls submit once the number of collected URLs equals the number of photos picked
 * in mPhotosSnpl.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import okhttp3.Response;

class AddLoseUploadResponseCallback extends FileUploadCallback<FileUpload> {
    final AddLoseActivity activity;

    AddLoseUploadResponseCallback(AddLoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public void onSuccess(FileUpload f, okhttp3.Call call, Response response) {
        try {
            String url = f.data.url;
            lib.log.core.Logger.log("uploaded file: " + url);
            // Completion is detected by count. With three photos in mPhotosSnpl, the third
            // successful upload brings photoPaths.size() to 3 and triggers submit. A failed upload
            // adds no URL, so the sizes never match and submit is not reached.
            activity.photoPaths.add(url);
            // 全部图片上传完成后再提交
            if (activity.photoPaths.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submit();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(okhttp3.Call call, Response response, Exception e) {
        super.onError(call, response, e);
        lib.log.core.Logger.log(e.toString());
        // After an upload error the loading indicator is cleared, and nothing is submitted from
        // this path.
        activity.dismissLoading();
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
