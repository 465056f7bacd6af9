package com.nordeno.hs.ui.im;

import androidx.annotation.Nullable;

import b.b.a.d_2;
import b.j.a.c.c_2;
import f.M;
import f.i_2;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

/**
 * openOnSave chooses opening the saved file over forwarding it. cacheKey is the key under which
 * the saved path is stored.
 */
class FileDownloadCallback2 extends c_2 {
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
    public void a(b.j.a.i.d_2 request) {

    }

    @Override
    public void a(File file, i_2 call2, M response2) {
        // 下载完成进行相关逻辑操作
        d_2.a("download onSuccess: ");
        activity.dismissLoading();

        try {
            if (openOnSave) {
                FileOpener.openFile(activity.mContext, file.getAbsolutePath());
            } else {
                activity.forwardFile(filePath, file.getAbsolutePath(), inlineOpen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefStore.setAttachLocalPath(activity.mContext, cacheKey, file.getAbsolutePath());
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        // 这里回调下载进度
        d_2.a("download downloadProgress: " + progress);
    }

    @Override  // 下载异常进行相关提示操作
    public void a(i_2 call, @Nullable M response2, @Nullable Exception e) {
        super.a(call, response2, e);

        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.tip_download_fail);
    }
}
