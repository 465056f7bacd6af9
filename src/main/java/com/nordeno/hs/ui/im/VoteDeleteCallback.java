/*
 * Handles the reply to the delete request sent by VoteSubmitListener. The loading indicator closes
 * when onPreRequest fires, code 0 shows a success toast and finishes VoteActivity, and failures
 * show a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class VoteDeleteCallback extends ResultCallback<BaseResult> {
    final VoteSubmitListener owner;

    VoteDeleteCallback(VoteSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPreRequest() {
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A success callback with any code other than 0 shows nothing and leaves the screen open.
        if (result.getCode() == 0) {
            ToastUtil.showToast(owner.activity.mContext, R.string.success_to_vote);
            owner.activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(owner.activity.mContext, R.string.failed_to_submit_vote);
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToast(owner.activity.mContext, error);
    }
}
