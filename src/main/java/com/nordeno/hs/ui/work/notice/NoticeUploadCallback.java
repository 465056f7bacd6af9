package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import f.M;
import f.i_2;

/**
 * Callback for one file upload. fileKey links the returned URL to its source file in uploadedUrls.
 */
class NoticeUploadCallback extends FileUploadCallback<FileUpload> {

    final NoticeAddActivity activity;
    final String fileKey;

    NoticeUploadCallback(NoticeAddActivity activity, String fileKey) {
        this.activity = activity;
        this.fileKey = fileKey;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
        super.a(request);
    }

    @Override
    public void a(FileUpload body, i_2 call, M response) {
        try {
            String url = body.data.url;
            b.b.a.d_2.a("uploaded file: " + url);
            activity.photoUrls.add(url);
            activity.uploadedUrls.put(fileKey, url);

            // The first URL starts uploadFiles(). The notice is committed when the URL count is
            // one more than the selected files. For example, with 3 files the commit happens at
            // the 4th URL.
            if (activity.photoUrls.size() == 1) {
                activity.uploadFiles();
            } else if (activity.photoUrls.size() == activity.selectedFilePaths.size() + 1) {
                activity.commitNotice();
            }

        } catch (NullPointerException e) {
            // A body with no data or url ends here. No URL is recorded, and neither the next
            // upload nor the commit starts.
            e.printStackTrace();
        }

    }

    @Override
    public void a(i_2 call, M response, Exception error) {
        // Every upload failure closes loading and shows the same network error toast.
        super.a(call, response, error);
        b.b.a.d_2.a(error.toString());
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.network_error);
    }

    @Override
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
