/*
 * Loads the vote result detail into VoteResultActivity. Code 0 stores the data, hides the empty
 * view and binds the items. Failures and errors switch the empty view to a matching state.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeDetailResult;

class VoteResultDetailCallback extends ResultCallback<NoticeDetailResult> {
    final VoteResultActivity activity;

    VoteResultDetailCallback(VoteResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(NoticeDetailResult result) {
        if (result.getCode() == 0) {
            activity.voteDetail = result.getData();
            activity.emptyView.hide();
            activity.bindItems();
        }
    }

    @Override
    public void onFailureData(NoticeDetailResult result) {
        // Code 18 shows the no-vote-result message; any other failure code shows the plain empty
        // state.
        if (result.getCode() == 18) {
            activity.emptyView.showEmptyResource(R.string.zanwutoupiaojieguo);
        } else {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String error) {
        activity.emptyView.showError(error);
    }
}
