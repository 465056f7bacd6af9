/*
 * Collects the URLs of uploaded compensation photos in CheckCompenActivity and starts the save
 * once every photo is uploaded. Each success appends the returned URL to imgUrls; errors and
 * missing response data only hide the loading indicator.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.b.FileUploadCallback;

class CheckCompenUploadCallback extends FileUploadCallback<FileUpload> {
    final CheckCompenActivity activity;
    CheckCompenUploadCallback(CheckCompenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);

    }

    @Override
    public void onSuccess(FileUpload fileUpload, okhttp3.Call call, okhttp3.Response response) {
        try {
            String url_up = fileUpload.data.url;
            lib.log.core.Logger.log("uploaded file: " + url_up);
            activity.imgUrls.add(url_up);

            // The save runs when the number of collected URLs equals the number of photos in
            // mPhotosSnpl, e.g. the third success of three uploads calls saveCompen while the
            // first two only append.
            if (activity.imgUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.saveCompen();
            }

        } catch (NullPointerException e) {
            // A null fileUpload, data or url ends up here, so no URL is added and the save is not
            // reached.
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        lib.log.core.Logger.log("onError:" + e.toString());
        activity.dismissLoading();
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("upload progress: " + "upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
