package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import java.io.File;

/**
 * Gets one result per uploaded file; photo says whether it was a photo or the audio clip.
 */
class CleanRejectUploadCallback extends FileUploadCallback<FileUpload> {
    final CleanRejectActivity activity;
    final boolean photo;

    CleanRejectUploadCallback(CleanRejectActivity activity, boolean photo) {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {
        super.a(request);
    }

    @Override
    public void a(FileUpload responseData, f.i_2 call, f.M response) {
        // A reply without data or url throws and is caught here, so nothing further is uploaded or
        // submitted.
        try {
            String upedUrl = responseData.data.url;
            b.b.a.d_2.a("uploaded file: " + upedUrl);

            if (photo) {
                activity.photoPaths.add(upedUrl);
                // Moves on only when every picked photo has a URL. With 3 photos, the third
                // success starts the audio upload, or submits if there is no audio.
                if (activity.photoPaths.size() == activity.mPhotosSnpl.getData().size()) {
                    if (activity.audioPath != null) {
                        // Cleared so audioUrl holds only the result of this upload.
                        activity.audioUrl = null;
                        activity.uploadFile(new File(activity.audioPath), false);
                    } else {
                        activity.submitReject();
                    }
                }
            } else {
                activity.audioUrl = upedUrl;
                activity.submitReject();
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
