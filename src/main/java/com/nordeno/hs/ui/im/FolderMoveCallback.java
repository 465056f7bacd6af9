/*
 * Handles the reply to moving a file in FolderActivity: it hides the loading indicator, reloads
 * the folders on success and shows a move-failed toast otherwise.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class FolderMoveCallback extends ResultCallback<BaseResult> {
    FolderActivity activity;

    FolderMoveCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Any success reply reloads the folders, without checking its code.
        activity.loadFolders();
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.show(activity.mContext, R.string.file_move_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(activity.mContext, R.string.file_move_failed);
    }
}
