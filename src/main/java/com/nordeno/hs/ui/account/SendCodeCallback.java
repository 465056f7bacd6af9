/*
 * Handles the reply to a verification code request for FindPwdActivity by driving btnCode: code 0
 * starts its countdown, and a failure reply shows a message and resets it. sendCode shows no
 * loading view for this request, so onPreRequest does nothing.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class SendCodeCallback extends ResultCallback<BaseResult> {
    final FindPwdActivity activity;

    SendCodeCallback(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            activity.btnCode.startCountDown();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        if (result.getCode() == 14) {
            ToastUtil.showToast(activity.mContext, R.string.code_failureTime);
        } else {
            ToastUtil.showToast(activity.mContext, R.string.req_error);
        }

        activity.btnCode.resetToDefault();
    }

    @Override
    public void onError(String msg) {
        // Unlike onFailureData, this leaves btnCode as it is.
        ToastUtil.showToastMsg(activity.mContext, msg);
    }
}
