/*
 * Handles the reply to the lending request that DoBorrowActivity.doCommit sends. It hides the
 * loading indicator that doCommit showed. A reply with code 0 shows a success toast, posts a
 * CloseEvent on the default EventBus and closes the activity. A reply with any other code in
 * onSuccess is ignored, while a failed or errored reply shows a submit-failed toast.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BorrowCommitCallback extends ResultCallback<BaseResult> {
    final DoBorrowActivity activity;

    BorrowCommitCallback(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Only code 0 counts as success; any other code in a delivered body leaves the screen open
        // with no message.
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.txt_commit_ok);
            // The CloseEvent is posted before finish() so that other subscribers can react while
            // this activity is still closing.
            EventBus.getDefault().post(new CloseEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.txt_submit_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, R.string.txt_submit_failed);
    }
}
