/*
 * Handles the reply to deleting a folder's files in FolderActivity. Any success reply, whatever
 * its code, shows a toast and reloads the folders. It also clears the favorite flag of every file
 * recorded locally against that folder. Both failure paths show the same failure toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class FolderFileDeleteCallback extends ResultCallback<BaseResult> {
    FolderActivity activity;
    String folderId;

    FolderFileDeleteCallback(FolderActivity activity, String folderId) {
        this.activity = activity;
        this.folderId = folderId;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        ToastUtil.show(activity.mContext, R.string.delete_file_success);
        activity.loadFolders();

        // PickFolderSaveCallback stores each saved file id against its folder id through
        // saveKvRecord, so looking up by folderId finds the file ids whose flag must be cleared.
        List<String> fileIds = PrefStore.findKeysByValue(folderId);
        for (String id : fileIds) {
            PrefStore.setFileFavorite(id, false);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.show(activity.mContext, R.string.delete_file_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(activity.mContext, R.string.delete_file_failed);
    }
}
