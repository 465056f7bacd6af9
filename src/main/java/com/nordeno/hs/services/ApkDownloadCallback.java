package com.nordeno.hs.services;

import android.os.Build;

import androidx.annotation.Nullable;

import b.j.a.c.c_2;
import b.j.a.i.d_2;

import com.nordeno.hs.util.ToastUtil;
import com.umeng.umzid.R;

import f.M;
import f.i_2;

import java.io.File;

class ApkDownloadCallback extends c_2 {

    final String fileName;
    final UpdateApkService service;

    ApkDownloadCallback(UpdateApkService service, String fileDir, String originFileName, String fileName) {
        super(fileDir, originFileName);
        this.service = service;
        this.fileName = fileName;
    }

    @Override
    public void a(d_2 request) {

    }

    @Override
    public void a(File file, i_2 call, M response) {
        b.b.a.d_2.a("download onSuccess: ");
        if (Build.VERSION.SDK_INT >= 24) {
            ToastUtil.installApk(service, service.downloadDir + "/" + fileName, "optional");
        } else {
            service.installApk(service, fileName);
        }
        service.stopSelf();
        service.notificationManager.cancel(1000);
    }

    @Override
    public void a(long currentSize, long totalSize, float downloadProgress, long networkSpeed) {
        b.b.a.d_2.a("download downloadProgress: " + downloadProgress);
        int per = (int) (downloadProgress * 100);
        b.b.a.d_2.a(": " + per);
        service.notificationBuilder.setProgress(100, per, false);
        service.notificationManager.notify(1000, service.notificationBuilder.build());
    }

    @Override
    public void a(i_2 call, @Nullable M response, @Nullable Exception e) {
        super.a(call, response, e);
        ToastUtil.showToast(service, R.string.update_start_failed);
    }
}
