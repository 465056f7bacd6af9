package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import f.M;

/**
 * Callback for one photo upload. Each success adds its URL, and submit runs only once the URL
 * count equals the photo count. For example, with 3 photos submit runs on the third success.
 */
class AddLoseUploadResponseCallback extends FileUploadCallback<FileUpload> {
    final AddLoseActivity activity;

    AddLoseUploadResponseCallback(AddLoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequest(b.j.a.i.d_2 request) {
        super.onRequest(request);
    }

    @Override
    public void onSuccess(FileUpload f, f.i_2 call, M response) {
        try {
            String url = f.data.url;
            b.b.a.d_2.a("uploaded file: " + url);
            activity.photoPaths.add(url);
            // 全部图片上传完成后再提交
            if (activity.photoPaths.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submit();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(f.i_2 call, M response, Exception e) {
        // A failed upload dismisses loading, and the remaining successes can no longer reach the
        // full count.
        super.onFailure(call, response, e);
        b.b.a.d_2.a(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void onUploadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
