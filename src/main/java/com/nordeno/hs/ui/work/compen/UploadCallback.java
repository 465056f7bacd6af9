/*
 * Handles the upload of one photo for the item at position. On success it appends the returned URL
 * to that item's uploadedPhotos list. When that list is as long as the item's itemPhotos list, it
 * calls submitItem for the item. A NullPointerException while reading the result, or an upload
 * error, counts the item as finished: the shared itemCount is decremented, and at zero the loading
 * state is dismissed and finishCommit runs.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;

import okhttp3.Response;

class UploadCallback extends FileUploadCallback<FileUpload> {
    final CompenAddActivity activity;
    /**
     * Index of the item in both uploadedPhotos and itemPhotos.
     */
    final int position;

    UploadCallback(CompenAddActivity compenaddactivity, int i) {
        activity = compenaddactivity;
        position = i;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest requestbuilder) {
        super.onBefore(requestbuilder);
    }

    @Override
    public void onSuccess(FileUpload fileupload, okhttp3.Call call2, Response response2) {
        // Any NullPointerException in this block, such as a result without data, is handled like a
        // failed upload.
        try {
            String s = fileupload.data.url;
            lib.log.core.Logger.log("uploaded file: " + s);
            activity.uploadedPhotos.get(position).add(s);
            // For example, for an item with three photos the third successful upload makes both
            // sizes 3 and submits the item. The first two only add URLs.
            if (activity.uploadedPhotos.get(position).size() == activity.itemPhotos.get(position).size()) {
                activity.submitItem(position);
            }
        } catch (NullPointerException nullpointerexception) {
            nullpointerexception.printStackTrace();
            activity.itemCount = -1 + activity.itemCount;
            if (activity.itemCount == 0) {
                activity.dismissLoading();
                activity.finishCommit();
            }
        }
    }

    @Override
    public void onError(okhttp3.Call call2, Response response2, Exception exception) {
        // The base handler runs before this item is counted down.
        super.onError(call2, response2, exception);
        lib.log.core.Logger.log(exception.toString());
        activity.itemCount = -1 + activity.itemCount;
        if (activity.itemCount == 0) {
            activity.dismissLoading();
            activity.finishCommit();
        }
    }

    @Override
    public void upProgress(long l, long l1, float f, long l2) {
        lib.log.core.Logger.log("upload progress: upProgress -- " + l1 + "  " + l + "  " + f + "  " + l2);
    }
}
