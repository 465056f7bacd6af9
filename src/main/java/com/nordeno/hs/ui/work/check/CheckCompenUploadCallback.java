package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.b.FileUploadCallback;

/**
 * Collects the URL of each uploaded photo and submits the compensation once every photo has one.
 */
class CheckCompenUploadCallback extends FileUploadCallback<FileUpload> {
    final CheckCompenActivity activity;
    CheckCompenUploadCallback(CheckCompenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
        super.a(request);

    }

    /**
     * Runs once per photo. For example, the third URL of three photos triggers commitCompen. A
     * response without data is logged and not counted.
     */
    @Override
    public void a(FileUpload fileUpload, f.i_2 call, f.M response) {
        try {
            String url_up = fileUpload.data.url;
            b.b.a.d_2.a("uploaded file: " + url_up);
            activity.uploadedUrls.add(url_up);

            if (activity.uploadedUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.commitCompen();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed upload dismisses loading. URLs already collected stay in uploadedUrls.
     */
    @Override
    public void a(f.i_2 call, f.M response, Exception e) {
        super.a(call, response, e);
        b.b.a.d_2.a("onError:" + e.toString());
        activity.dismissLoading();
    }

    @Override
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: " + "upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
    }
}
