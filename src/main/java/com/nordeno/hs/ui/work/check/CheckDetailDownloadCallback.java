package com.nordeno.hs.ui.work.check;

import androidx.annotation.Nullable;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * Downloads an attachment to destFileDir/destFileName and opens it when the download finishes.
 */
class CheckDetailDownloadCallback extends b.j.a.c.c_2 {
    final CheckDetailActivity activity;
    final String cacheKey;
    final String cachePath;
    CheckDetailDownloadCallback(CheckDetailActivity activity, String destFileDir, String destFileName, String cacheKey, String cachePath) {
        super(destFileDir, destFileName);
        this.activity = activity;
        this.cacheKey = cacheKey;
        this.cachePath = cachePath;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {

    }

    @Override
    public void a(File file, f.i_2 call, f.M response) {
        b.b.a.d_2.a("download onSuccess: ");
        // cachePath is saved under cacheKey before the file is opened.
        PrefStore.setAttachLocalPath(activity.mContext, cacheKey, cachePath);
        activity.openFile(file);
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("download downloadProgress: " + progress);
    }

    /**
     * A failed download shows a toast and stores no path.
     */
    @Override
    public void a(f.i_2 call, @Nullable f.M response, @Nullable Exception e) {
        super.a(call, response, e);
        ToastUtil.show(activity.mContext, 2131689938);
    }
}
