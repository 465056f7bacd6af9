/*
 * Handles the reply to a password change; on success it saves the new password with the stored
 * login name, then either routes to the login screen or closes the page.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 修改密码回调
 */
class PasswordChangeCallback extends ResultCallback<BaseResult> {
    final PwdActivity activity;
    /**
     * The new password is kept so it can be written to preferences only after the server accepts
     * it.
     */
    final String password;

    PasswordChangeCallback(PwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            // Element 0 of the stored credentials is reused as the name, and only the password is
            // replaced, so a saved login stays usable.
            String[] result = PrefStore.getLoginCredentials(activity.mContext);
            String name = result[0];
            PrefStore.setLoginCredentials(activity.mContext, name, password);
            ToastUtil.showRes(activity.mContext, R.string.changePwdSuccess);

            // When the change started from the profile, LoginActivity opens with key_from_profile
            // set to true; otherwise the page just finishes.
            if (activity.fromProfile) {
                Bundle b = new Bundle();
                b.putBoolean("key_from_profile", true);
                activity.goActivity(LoginActivity.class, b);
            } else {
                activity.finish();
            }
        } else if (body.getCode() == 7) {
            ToastUtil.showRes(activity.mContext, R.string.pwdEqualError);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Code 7 uses a local string; codes 201, 202, 203 and 205 show the server's message; any
        // other code shows the generic failure string.
        if (body.getCode() == 7) {
            ToastUtil.showRes(activity.mContext, R.string.pwdEqualError);
        } else if (body.getCode() == 202) {
            ToastUtil.showText(activity.mContext, body.getMsg());
        } else if (body.getCode() == 205) {
            ToastUtil.showText(activity.mContext, body.getMsg());
        } else if (body.getCode() == 201) {
            ToastUtil.showText(activity.mContext, body.getMsg());
        } else if (body.getCode() == 203) {
            ToastUtil.showText(activity.mContext, body.getMsg());
        }else {
            ToastUtil.showRes(activity.mContext, R.string.changePwdFailed);
        }
    }

    @Override
    public void onError(String msg) {
        // Network or parse errors show the raw message text.
        ToastUtil.showText(activity.mContext, msg);
    }
}
