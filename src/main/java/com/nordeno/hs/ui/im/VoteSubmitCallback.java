/*
 * Handles the reply to a vote submission. On code 0 it shows a success toast, records voteId as
 * voted in PrefStore, opens VoteResultActivity with the id under key_id, and closes the vote
 * screen. Both failure paths only show a toast.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class VoteSubmitCallback extends ResultCallback<BaseResult> {
    final VoteActivity activity;

    VoteSubmitCallback(VoteActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // A reply reaching onSuccess with a non-zero code does nothing, and the vote form stays
        // open.
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.vote_submit_success);
            // 记录投票已经投票
            PrefStore.setVoteYet(activity.voteId, true);
            Bundle args = new Bundle();
            args.putString("key_id", activity.voteId);
            activity.goActivity(VoteResultActivity.class, args);
            // The result screen is started before finish, so going back from the results does not
            // return to this form.
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.vote_submit_failure);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showTextToast(activity.mContext, msg);
    }
}
