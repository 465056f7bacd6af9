package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * Sets or changes the safe-box (file lock) password. It keeps the plain password so it can be
 * stored locally, encoded, after the server accepts it.
 */
class LockPwdCallback extends ResultCallback<BaseResult> {
    final LockPwdActivity activity;
    final String password;

    LockPwdCallback(LockPwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Stored encoded, the form LockPwdActivity compares its old-password input against.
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
