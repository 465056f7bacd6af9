/*
 * Handles the verification code check for FindPwdActivity. On code 0 it moves the screen to step
 * 2: it hides the phone layout, shows the matching password layout, sets step and relabels the
 * commit button. Any other outcome shows a toast and leaves step at 1.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class VerifyCodeCallback extends ResultCallback<BaseResult> {
    final FindPwdActivity activity;

    VerifyCodeCallback(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            activity.llStep1.setVisibility(View.GONE);

            // safeBox chooses llStep3 or llStep2, matching the branch doCommit takes in step 2.
            if (activity.safeBox)
                activity.llStep3.setVisibility(View.VISIBLE);
            else
                activity.llStep2.setVisibility(View.VISIBLE);

            activity.step = 2;
            activity.btnCommit.setText(R.string.ok);
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        // Every failure reply shows the code-error text, whatever its code.
        if (result.getCode() == 8) {
            ToastUtil.showToast(activity.mContext, R.string.tips_code_error);
        } else {
            ToastUtil.showToast(activity.mContext, R.string.tips_code_error);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastMsg(activity.mContext, msg);
    }
}
