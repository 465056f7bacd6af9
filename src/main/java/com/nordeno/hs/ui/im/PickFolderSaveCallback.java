/*
 * Handles the reply to saving a file into the folder at the stored position. A code-0 reply shows
 * a toast, then records the returned file id locally as a favorite, binds it to the message and
 * links it to the folder. It also sets its lock flag from the folder type, then closes the screen.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.util.ToastUtil;

class PickFolderSaveCallback extends ResultCallback<StringResult> {
    PickFolderActivity activity;
    int position;

    PickFolderSaveCallback(PickFolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(StringResult body) {
        if (body.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.save_success);
            String fileId = body.getData();
            // A null file id skips the local records, but the screen still closes.
            if (fileId != null) {
                PrefStore.setFileFavorite(fileId, true);
                PrefStore.bindFileToMessage(fileId, activity.msgId);
                // Links the file id to the target folder's id, which FolderFileDeleteCallback
                // looks up by folder id.
                PrefStore.saveKvRecord(fileId, activity.folders.get(position).folderId);

                // A target folder whose folderType is "2" marks the file locked. Any other type
                // clears the lock.
                if (activity.folders.get(position).folderType.equals("2")) {
                    PrefStore.setFileLocked(fileId, true);
                } else {
                    PrefStore.setFileLocked(fileId, false);
                }
            }
            activity.finish();
        }
    }

    @Override
    public void onFailureData(StringResult body) {
        ToastUtil.show(activity.mContext, R.string.save_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
