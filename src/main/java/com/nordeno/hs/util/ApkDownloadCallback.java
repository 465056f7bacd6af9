/*
 * Downloads an update APK into a given directory and file name for an UpdateHelper. While bytes
 * arrive it drives the helper's progress bar and percentage label. When the download completes it
 * finishes the helper's activity and starts installation. All views, the context, the activity and
 * the APK directory come from the helper, so those must be set before the download starts.
 * Installation takes one of two routes, chosen by API level.
 */
package com.nordeno.hs.util;

import android.os.Build;

import androidx.annotation.Nullable;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;

class ApkDownloadCallback extends FileCallback {
    final UpdateHelper owner;
    final String fileName;

    ApkDownloadCallback(UpdateHelper helper, String destDir, String destName, String apkFileName) {
        super(destDir, destName);
        this.owner = helper;
        this.fileName = apkFileName;
    }

    @Override
    public void onBefore(BaseRequest request) {
    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        // The activity is finished before installation begins. On API 24 and up the APK is
        // installed through ToastUtil.installApk, using the path apkDir + "/" + fileName. Older
        // versions go through the helper's chmodAndInstall.
        owner.activity.finish();
        lib.log.core.Logger.log("download onSuccess: ");
        if (Build.VERSION.SDK_INT >= 24) {
            ToastUtil.installApk(owner.context, owner.apkDir + "/" + fileName, "force");
        } else {
            owner.chmodAndInstall(owner.context, fileName);
        }
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("download downloadProgress: " + progress);
        // The fraction is scaled to a whole percent and truncated, so 0.457 becomes 45.
        int currProgress = (int) (progress * 100);
        owner.progressBar.setProgress(currProgress);

        // The label is shifted to follow the filled end of the bar, minus 30dp, and clamped at
        // zero. For example, a 600px bar at 45% gives 270px; at density 2 that is 270 - 60 = 210px
        // of left padding. Early percentages keep the label at the left edge.
        int progressOffset = owner.progressBar.getWidth() * currProgress / 100;
        int offset = ToastUtil.dp2px(owner.context, 30.0F);
        progressOffset -= offset;
        if (progressOffset < 0) {
            progressOffset = 0;
        }
        owner.progressText.setPadding(progressOffset, 0, 0, 0);
        owner.progressText.setText(currProgress + "%");
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
        super.onError(call, response, e);
        ToastUtil.showToast(owner.context, 2131689938);
    }
}
