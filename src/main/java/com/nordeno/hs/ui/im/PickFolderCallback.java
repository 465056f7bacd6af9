/*
 * Handles the server reply after the file was placed in the folder at position. On code 0 it shows
 * a success toast. If a fileId is set, it also marks the file as favorite, stores the folder id as
 * a key-value record under it, and sets the locked flag from the folder type. It then returns
 * RESULT_OK and closes.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Folder;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class PickFolderCallback extends ResultCallback<BaseResult> {
    final PickFolderActivity activity;
    /**
     * Indexes activity.folders, so it must still point at the same folder when the reply arrives.
     */
    final int position;

    PickFolderCallback(PickFolderActivity this$0, int i) {
        activity = this$0;
        this.position = i;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // A reply reaching onSuccess with a non-zero code does nothing, and the screen stays open.
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.add_persons_success);
            // With no fileId, only the toast, the result and the close happen.
            if (activity.fileId != null) {
                PrefStore.setFileFavorite(activity.fileId, true);
                PrefStore.saveKvRecord(activity.fileId, ((Folder) activity.folders.get(position)).folderId);

                // Folder type "2" sets the locked flag. Any other type sets it to false, so a file
                // moved out of such a folder is unlocked again.
                if(((Folder) activity.folders.get(position)).folderType.equals("2")){
                    PrefStore.setFileLocked(activity.fileId,true);
                }else{
                    PrefStore.setFileLocked(activity.fileId,false);
                }
            }
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.add_persons_failure);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showTextToast(activity.mContext, msg);
    }
}
