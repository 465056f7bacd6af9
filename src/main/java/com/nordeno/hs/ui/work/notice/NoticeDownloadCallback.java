package com.nordeno.hs.ui.work.notice;

import androidx.annotation.Nullable;

import f.M;
import f.i_2;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * Downloads an attachment, records where it was saved, then opens it.
 */
class NoticeDownloadCallback extends b.j.a.c.c_2 {

    final NoticeDetailActivity activity;
    final String fileUrl;
    final String fileName;

    /**
     * url and path go to the superclass; fileUrl and fileName are kept for the saved-path record.
     */
    NoticeDownloadCallback(NoticeDetailActivity activity, String url, String path, String fileUrl, String fileName) {
        super(url, path);
        this.activity = activity;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
    }

    @Override
    public void a(File file, i_2 call, M response) {
        activity.dismissLoading();
        b.b.a.d_2.a("download onSuccess: ");
        // Records fileName under fileUrl for later lookups through getAttachLocalPath.
        PrefStore.setAttachLocalPath(activity.mContext, fileUrl, fileName);
        FileOpener.openFile(activity.mContext, file.getAbsolutePath());
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        // The cast truncates, e.g. 0.427 logs as 42.
        b.b.a.d_2.a("download downloadProgress:" + " " + (int) (progress * 100));
    }

    @Override
    public void a(i_2 call, @Nullable M response, @Nullable Exception error) {
        // Loading closes and a toast shows before the superclass handles the failure.
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.toast_download_failed);
        super.a(call, response, error);
    }
}
