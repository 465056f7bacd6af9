package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.util.ToastUtil;

/**
 * Uploads the recorded audio, then submits the cleaning record with the file URL and duration.
 */
class CleanIndexUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanIndexActivity activity;
    CleanIndexUploadCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
        super.a(request);
    }

    @Override
    public void a(FileUpload fileUpload, f.i_2 call, f.M response) {
        // Any NullPointerException in this block is caught, including one from commitClean or a
        // null voiceInfo. It shows a toast and dismisses loading.
        try {
            String url_up = fileUpload.data.url;
            b.b.a.d_2.a("uploaded file: " + url_up);
            activity.commitClean(url_up, activity.voiceInfo.duration);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtil.show(activity.mContext, 2131690760);
            activity.dismissLoading();
        }
    }

    /**
     * A failed upload only logs and dismisses loading. Nothing is submitted.
     */
    @Override
    public void a(f.i_2 call, f.M response, Exception e) {
        super.a(call, response, e);
        b.b.a.d_2.a(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: " + "upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
