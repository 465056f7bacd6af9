package com.nordeno.hs.util;

import android.content.Context;

import androidx.annotation.Nullable;

import b.j.a.c.c_2;
import b.j.a.i.d_2;

import com.nordeno.hs.db.PrefStore;

import java.io.File;

final class VoiceDownloadCallback extends c_2 {
    final Context context;
    final String url;
    final String localPath;

    VoiceDownloadCallback(String localDir, String fileName, Context context, String url, String localPath) {
        super(localDir, fileName);
        this.context = context;
        this.url = url;
        this.localPath = localPath;
    }

    @Override
    public void a(d_2 request) {

    }

    @Override
    public void a(File file, f.i_2 call, f.M response) {
        b.b.a.d_2.a("download onSuccess: ");
        PrefStore.saveVoicePath(context, url, localPath);

        TodoVoiceHelper.playLocalVoice(context, file);
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("download downloadProgress: " + progress);
    }

    @Override
    public void a(f.i_2 call, @Nullable f.M response, @Nullable Exception e) {
        super.a(call, response, e);
        ToastUtil.showToast(context, 2131689938);
    }
}
