package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

/**
 * Collects uploaded photo URLs and submits once there is one URL for each picked photo.
 */
class CleanRepairUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanRepairActivity activity;

    CleanRepairUploadCallback(CleanRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
        super.a(request);
    }

    @Override
    public void a(FileUpload responseData, f.i_2 call, f.M response) {
        // A reply missing data or url throws and is caught, so that photo is never counted.
        try {
            String upedUrl = responseData.data.url;
            b.b.a.d_2.a("uploaded file: " + upedUrl);

            activity.uploadedUrls.add(upedUrl);
            // With 3 photos, the third success submits. A failed upload adds no URL, so submit is
            // not reached.
            if (activity.uploadedUrls.size() == activity.mPhotosSnpl.getData().size()) {
                activity.submit();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(f.i_2 call, f.M response, Exception e) {
        super.a(call, response, e);
        b.b.a.d_2.a(e.toString());
        activity.dismissLoading();
    }

    @Override
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
        b.b.a.d_2.a("upload progress: "
                + "upProgress -- "
                + totalSize + "  "
                + currentSize + "  "
                + progress + "  "
                + networkSpeed);
    }
}
