/*
 * Upload callback for one file of a new notice, keyed by fileKey. Each successful upload appends
 * the returned URL to photoUrls and maps fileKey to it in uploadedUrls. The size of photoUrls then
 * drives the sequence: the first URL triggers uploadFiles, and the commit happens once there is
 * one URL more than there are selected file paths. An error closes loading and shows a
 * network-error toast, and no further upload or commit follows.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import okhttp3.Response;
import okhttp3.Call;

class NoticeUploadCallback extends FileUploadCallback<FileUpload> {

    final NoticeAddActivity activity;
    final String fileKey;

    NoticeUploadCallback(NoticeAddActivity activity, String fileKey) {
        this.activity = activity;
        this.fileKey = fileKey;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public void onSuccess(FileUpload body, Call call, Response response) {
        try {
            String url = body.data.url;
            lib.log.core.Logger.log("uploaded file: " + url);
            activity.photoUrls.add(url);
            activity.uploadedUrls.put(fileKey, url);

            // Worked case: with 3 selected paths, size 1 calls uploadFiles, sizes 2 and 3 wait,
            // and size 4 calls commitNotice. If the count never reaches selectedFilePaths.size() +
            // 1, nothing is committed.
            if (activity.photoUrls.size() == 1) {
                activity.uploadFiles();
            } else if (activity.photoUrls.size() == activity.selectedFilePaths.size() + 1) {
                activity.commitNotice();
            }

        } catch (NullPointerException e) {
            // A body with no data or url ends here. No URL is recorded, and neither the next
            // upload nor the commit starts. Loading is closed and the network error toast is shown.
            e.printStackTrace();
            activity.dismissLoading();
            ToastUtil.showToast(activity.mContext, R.string.network_error);
        }

    }

    @Override
    public void onError(Call call, Response response, Exception error) {
        super.onError(call, response, error);
        lib.log.core.Logger.log(error.toString());
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.network_error);
    }

    @Override
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
