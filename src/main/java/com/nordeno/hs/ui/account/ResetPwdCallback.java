/*
 * Handles the login password reset reply for FindPwdActivity. Code 0 shows a success toast and
 * closes the screen. Failure replies map known codes to messages, and errors show their own text.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class ResetPwdCallback extends ResultCallback<BaseResult> {
    final FindPwdActivity activity;

    ResetPwdCallback(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.reset_success);
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        // Code 8 shows the app's code-error text. Codes 202 and 205 show the server's own message.
        // Any other code shows the generic reset-failure text.
        if (result.getCode() == 8) {
            ToastUtil.showToast(activity.mContext, R.string.tips_code_error);
        } else if (result.getCode() == 202) {
            ToastUtil.showToastMsg(activity.mContext, result.getMsg());
        } else if (result.getCode() == 205) {
            ToastUtil.showToastMsg(activity.mContext, result.getMsg());
        } else {
            ToastUtil.showToast(activity.mContext, R.string.reset_failed);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastMsg(activity.mContext, msg);
    }
}
