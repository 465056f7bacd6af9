package com.nordeno.hs.ui.work.mainten;

import androidx.annotation.Nullable;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * destDir and destFileName go to the superclass. saveName and savePath are kept to record the
 * local copy.
 */
class MaintenFileDownloadCallback extends b.j.a.c.c_2 {
    final MaintenDetailActivity activity;
    final String saveName;
    final String savePath;

    MaintenFileDownloadCallback(MaintenDetailActivity activity, String destDir, String destFileName, String saveName, String savePath) {
        super(destDir, destFileName);
        this.activity = activity;
        this.saveName = saveName;
        this.savePath = savePath;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
    }

    @Override
    public void a(File file, f.i_2 call, f.M response) {
        b.b.a.d_2.a("download onSuccess: ");
        // Records savePath under saveName before handing the file to playAudio.
        PrefStore.setAttachLocalPath(activity.mContext, saveName, savePath);
        activity.playAudio(file);
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("download downloadProgress: " + progress);
    }

    @Override
    public void a(f.i_2 call, @Nullable f.M response, @Nullable Exception ex) {
        // The superclass handling runs first, then the audio-failed toast is shown.
        super.a(call, response, ex);
        ToastUtil.showToast(activity.mContext, R.string.hint_audio_load_failed);
    }
}
