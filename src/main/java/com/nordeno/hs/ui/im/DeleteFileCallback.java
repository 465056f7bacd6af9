/*
 * Handles the server reply to deleting one file from the file list. A zero result code clears the
 * file's stored favorite and locked flags and removes its row, while failures and errors only show
 * a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.db.PrefStore;

class DeleteFileCallback extends ResultCallback<BaseResult> {
    final FileActivity activity;
    final String fileId;
    final int position;

    DeleteFileCallback(FileActivity activity, String fileId, int position) {
        this.activity = activity;
        this.fileId = fileId;
        this.position = position;
    }

    @Override
    public void onPreRequest() {
        // Closes the loading indicator that was shown before the delete request was sent.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.delete_success);
            // Both flags are reset so no local favorite or locked state stays keyed to the deleted
            // file id.
            PrefStore.setFileFavorite(fileId, false);
            PrefStore.setFileLocked(fileId, false);
            // position is the index captured when the request was built. A nonzero code reaching
            // onSuccess leaves the list untouched.
            activity.removeFileAt(position);
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(activity.mContext, R.string.delete_fail);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showMessage(activity.mContext, errorMsg);
    }
}
