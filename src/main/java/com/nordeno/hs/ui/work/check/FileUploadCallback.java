package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.callback.UploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

class FileUploadCallback extends UploadCallback<FileUpload> {
    final CheckIndexActivity activity;
    FileUploadCallback(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.i.d_2 r) {
        super.a(r);
    }

    @Override
    public void a(FileUpload response, f.i_2 call, f.M response2) {
        // A null data or url throws here and is treated as a failed upload: toast and dismiss
        // loading. On success, the url and the voice duration go to commitCheck.
        try {
            //--解析response
            String upedUrl = response.data.url;
            b.b.a.d_2.a("uploaded file: " + upedUrl);
            //提交记录
            activity.commitCheck(upedUrl, activity.voiceData.duration);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtil.showToast(activity.mContext, 2131690760);
            activity.dismissLoading();
        }
    }

    @Override
    public void a(f.i_2 call, f.M response, Exception e) {
        // Transport errors show the same toast as a bad response and also dismiss the loading
        // state.
        super.a(call, response, e);
        b.b.a.d_2.a(e.toString());
        ToastUtil.showToast(activity.mContext, 2131690760);
        activity.dismissLoading();
    }

    @Override
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
        //上传进度
        b.b.a.d_2.a("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
