/*
 * Handles the reply to the vote detail request. On code 0 it stores the detail, hides the empty
 * view, and binds the screen. Each failure path switches the empty view to a not-found, empty, or
 * error state.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeDetailResult;

class VoteDetailCallback extends ResultCallback<NoticeDetailResult> {
    final VoteActivity activity;

    VoteDetailCallback(VoteActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(NoticeDetailResult body) {
        // A reply reaching onSuccess with a non-zero code changes nothing on screen.
        if (body.getCode() == 0) {
            activity.noticeDetail = body.getData();
            activity.emptyView.hide();
            activity.bindDetail();
        }
    }

    @Override
    public void onFailureData(NoticeDetailResult body) {
        // Code 18 shows the vote_not_exists text. Any other failure code shows the default empty
        // state.
        if (body.getCode() == 18) {
            activity.emptyView.showEmptyResource(R.string.vote_not_exists);
        } else {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError(msg);
    }
}
