/*
 * OkGo download callback for attachments on the detail screen. Its first two constructor arguments
 * go unchanged to FileCallback. On success it closes loading, records fileName against fileUrl in
 * PrefStore and opens the file. On error it closes loading and shows the download-failed toast,
 * then runs FileCallback's own error handling.
 */
package com.nordeno.hs.ui.work.notice;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.Call;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class NoticeDownloadCallback extends com.lzy.okgo.callback.FileCallback {

    final NoticeDetailActivity activity;
    final String fileUrl;
    final String fileName;

    NoticeDownloadCallback(NoticeDetailActivity activity, String url, String path, String fileUrl, String fileName) {
        super(url, path);
        this.activity = activity;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        activity.dismissLoading();
        lib.log.core.Logger.log("download onSuccess: ");
        // AttachmentClickListener looks up this entry by the same fileUrl, so a later tap opens
        // the local copy instead of downloading again.
        PrefStore.setAttachLocalPath(activity.mContext, fileUrl, fileName);
        FileOpener.openFile(activity.mContext, file.getAbsolutePath());
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        // The fraction is scaled and truncated, so a progress of 0.425 logs as 42.
        lib.log.core.Logger.log("download downloadProgress:" + " " + (int) (progress * 100));
    }

    @Override
    public void onError(Call call, @Nullable Response response, @Nullable Exception error) {
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.toast_download_failed);
        super.onError(call, response, error);
    }
}
