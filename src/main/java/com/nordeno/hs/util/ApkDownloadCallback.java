package com.nordeno.hs.util;

import android.os.Build;

import androidx.annotation.Nullable;

import b.j.a.c.c_2;
import b.j.a.i.d_2;

import java.io.File;

class ApkDownloadCallback extends c_2 {
    final UpdateHelper owner;
    final String fileName;

    ApkDownloadCallback(UpdateHelper helper, String destDir, String destName, String apkFileName) {
        super(destDir, destName);
        this.owner = helper;
        this.fileName = apkFileName;
    }

    @Override
    public void a(d_2 request) {
    }

    @Override
    public void a(File file, f.i_2 call, f.M response) {
        owner.activity.finish();
        b.b.a.d_2.a("download onSuccess: ");
        if (Build.VERSION.SDK_INT >= 24) {
            ToastUtil.installApk(owner.context, owner.apkDir + "/" + fileName, "force");
        } else {
            owner.chmodAndInstall(owner.context, fileName);
        }
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("download downloadProgress: " + progress);
        int currProgress = (int) (progress * 100);
        owner.progressBar.setProgress(currProgress);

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
    public void a(f.i_2 call, @Nullable f.M response, @Nullable Exception e) {
        super.a(call, response, e);
        ToastUtil.showToast(owner.context, 2131689938);
    }
}
