/*
 * Handles the server reply to a feedback submission for FeedbackActivity. A reply with code 0
 * shows a confirmation toast and closes the activity.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class FeedbackCallback extends ResultCallback<BaseResult> {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Dismisses the activity's loading view here, because none of the handlers below do so.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Only code 0 counts as success. Otherwise the activity stays open, and onFailureData and onError
        // show nothing.
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.submit_success);

            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
    }

    @Override
    public void onError(String msg) {
    }
}
