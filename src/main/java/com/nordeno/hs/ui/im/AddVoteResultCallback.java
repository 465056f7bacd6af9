/*
 * Handles the server reply to a vote submission for AddVoteActivity. A code-0 reply hands the
 * returned id and the vote title back to the caller as RESULT_OK, then closes the screen. Failures
 * and errors only show a toast.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;
import android.content.Intent;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.util.ToastUtil;

class AddVoteResultCallback extends ResultCallback<StringResult> {
    final AddVoteActivity activity;

    AddVoteResultCallback(AddVoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Clearing committing means a later AddVoteMemberMergeTask will not call sendVote again.
        activity.committing = false;
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(StringResult body) {
        // A reply with any other code changes nothing and leaves the screen open.
        if (body.getCode() == 0) {
            String noticeId = body.getData();
            Intent intent = new Intent();
            intent.putExtra("notice_id", noticeId);
            intent.putExtra("notice_title", activity.voteTitle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onFailureData(StringResult body) {
        ToastUtil.show(activity.mContext, R.string.submit_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
