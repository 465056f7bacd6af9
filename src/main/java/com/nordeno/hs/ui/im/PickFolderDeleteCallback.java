/*
 * Handles the reply to a folder delete in PickFolderActivity. It hides the loading indicator, and
 * on a code-0 reply it shows a success toast and reloads the folders. Failures and errors show a
 * toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class PickFolderDeleteCallback extends ResultCallback<BaseResult> {
    PickFolderActivity activity;

    PickFolderDeleteCallback(PickFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.delete_success);
            activity.loadFolders();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.show(activity.mContext, R.string.delete_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
