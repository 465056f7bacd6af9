/*
 * Handles the reply to setting a new safe-box password from FindPwdActivity. A success reply
 * stores the encoded password locally, shows a toast and closes the screen. Failures only show a
 * message.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class SetSafePwdCallback extends ResultCallback<BaseResult> {
    final FindPwdActivity activity;
    final String password;

    SetSafePwdCallback(FindPwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // No code 0 check is made here. The encoded form is saved so that LockPwdActivity can
        // later compare an old password against it.
        PrefStore.setLockPwd(activity.mContext, ToastUtil.encodePassword(password));
        ToastUtil.showToast(activity.mContext, R.string.set_success);
        activity.finish();
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(activity.mContext, R.string.unknow_error);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastMsg(activity.mContext, msg);
    }
}
