/*
 * Receives a file downloaded through OkGo into destFileDir and decides what to do with the saved
 * file: open it at once, or hand it back to FileActivity to forward. It then records the file's
 * local path. The constructor passes url and destFileDir straight to FileCallback, and the other
 * fields only steer onSuccess.
 */
package com.nordeno.hs.ui.im;

import androidx.annotation.Nullable;

import lib.log.core.Logger;
import com.lzy.okgo.callback.FileCallback;
import okhttp3.Response;
import okhttp3.Call;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class FileDownloadCallback2 extends FileCallback {
    final FileActivity activity;
    final boolean openOnSave;
    final String filePath;
    final boolean inlineOpen;
    final String cacheKey;

    FileDownloadCallback2(FileActivity activity, String url, String destFileDir, boolean openOnSave,
                          String filePath, boolean inlineOpen, String cacheKey) {
        super(url, destFileDir);
        this.activity = activity;
        this.openOnSave = openOnSave;
        this.filePath = filePath;
        this.inlineOpen = inlineOpen;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {

    }

    @Override
    public void onSuccess(File file, Call call2, Response response2) {
        // 下载完成进行相关逻辑操作
        Logger.log("download onSuccess: ");
        // Loading is closed before the file is used, so it goes away even if opening throws.
        activity.dismissLoading();

        try {
            // openOnSave chooses opening the file directly. Otherwise forwardFile gets the
            // original filePath, the downloaded absolute path and the inlineOpen flag.
            if (openOnSave) {
                FileOpener.openFile(activity.mContext, file.getAbsolutePath());
            } else {
                activity.forwardFile(filePath, file.getAbsolutePath(), inlineOpen);
            }
        } catch (Exception e) {
            // Exceptions from opening or forwarding are only printed, so the path below is still
            // recorded.
            e.printStackTrace();
        }

        // Records the downloaded absolute path in PrefStore under cacheKey.
        PrefStore.setAttachLocalPath(activity.mContext, cacheKey, file.getAbsolutePath());
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        // 这里回调下载进度
        Logger.log("download downloadProgress: " + progress);
    }

    @Override  // 下载异常进行相关提示操作
    public void onError(Call call, @Nullable Response response2, @Nullable Exception e) {
        // FileCallback's own error handling runs first, then the loading indicator is closed and a
        // failure toast is shown.
        super.onError(call, response2, e);

        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.tip_download_fail);
    }
}
