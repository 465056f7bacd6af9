/*
 * Downloads an APK through OkGo into a given folder, keeps the progress notification of the owning
 * UpdateApkService current, then hands the file to an installer. It reads that service's
 * package-level download folder, notification builder and manager, and on success or error stops
 * the service and removes notification 1000.
 */
package com.nordeno.hs.services;

import android.os.Build;

import androidx.annotation.Nullable;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import com.nordeno.hs.util.ToastUtil;
import com.umeng.umzid.R;

import okhttp3.Response;
import okhttp3.Call;

import java.io.File;

class ApkDownloadCallback extends FileCallback {

    final String fileName;
    final UpdateApkService service;

    /**
     * The file is saved under fileDir as originFileName; fileName is kept apart to build the
     * install path.
     */
    ApkDownloadCallback(UpdateApkService service, String fileDir, String originFileName, String fileName) {
        super(fileDir, originFileName);
        this.service = service;
        this.fileName = fileName;
    }

    @Override
    public void onBefore(BaseRequest request) {

    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        lib.log.core.Logger.log("download onSuccess: ");
        // From API 24 the full path under the service's download folder is passed; below it only
        // the name goes to installApk, which resolves it against the files directory, where
        // downloadDir points on those versions.
        if (Build.VERSION.SDK_INT >= 24) {
            ToastUtil.installApk(service, service.downloadDir + "/" + fileName, "optional");
        } else {
            service.installApk(service, fileName);
        }
        service.stopSelf();
        service.notificationManager.cancel(1000);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float downloadProgress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + downloadProgress);
        // The fraction is scaled and truncated, so 0.437 gives 43, matching the bar maximum of
        // 100.
        int per = (int) (downloadProgress * 100);
        lib.log.core.Logger.log(": " + per);
        service.notificationBuilder.setProgress(100, per, false);
        service.notificationManager.notify(1000, service.notificationBuilder.build());
    }

    @Override
    public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
        super.onError(call, response, e);
        ToastUtil.showToast(service, R.string.update_start_failed);
        service.stopSelf();
        service.notificationManager.cancel(1000);
    }
}
