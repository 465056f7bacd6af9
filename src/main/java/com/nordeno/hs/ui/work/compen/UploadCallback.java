package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import f.M;

/**
 * Uploads one photo for one item. Once every photo for that item has a URL, the item is submitted.
 */
class UploadCallback extends FileUploadCallback<FileUpload> {
    final CompenAddActivity activity;
    final int position;

    UploadCallback(CompenAddActivity compenaddactivity, int i) {
        activity = compenaddactivity;
        position = i;
    }

    @Override
    public void onStart(b.j.a.i.d_2 requestbuilder) {
        super.onStart(requestbuilder);
    }

    @Override
    public void onSuccess(FileUpload fileupload, f.i_2 call2, M response2) {
        try {
            String s = fileupload.data.url;
            b.b.a.d_2.a("uploaded file: " + s);
            // Records the returned URL under this item's position.
            activity.uploadedPhotos.get(position).add(s);
            // With three photos picked, only the third successful upload triggers submitItem. If
            // any upload fails, the item is never submitted.
            if (activity.uploadedPhotos.get(position).size() == activity.itemPhotos.get(position).size()) {
                activity.submitItem(position);
            }
        } catch (NullPointerException nullpointerexception) {
            nullpointerexception.printStackTrace();
        }
    }

    @Override
    public void onFailure(f.i_2 call2, M response2, Exception exception) {
        super.onFailure(call2, response2, exception);
        b.b.a.d_2.a(exception.toString());
        // Each failure counts the item as done. When the last one finishes, loading stops and the
        // commit is closed out.
        activity.itemCount = -1 + activity.itemCount;
        if (activity.itemCount == 0) {
            activity.dismissLoading();
            activity.finishCommit();
        }
    }

    @Override
    public void onProgress(long l, long l1, float f, long l2) {
        b.b.a.d_2.a("upload progress: upProgress -- " + l1 + "  " + l + "  " + f + "  " + l2);
    }
}
