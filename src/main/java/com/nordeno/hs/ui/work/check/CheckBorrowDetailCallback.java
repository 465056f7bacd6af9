/*
 * Loads the borrow return list for CheckBorrowDetailActivity, ending the pull-to-refresh spinner
 * before any outcome. A zero code stores the data in the activity's returns field, hides the empty
 * view and refreshes the adapter. Failure data shows the empty state, and an error shows the error
 * state.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowReturnResult;

class CheckBorrowDetailCallback extends ResultCallback<BorrowReturnResult> {
    final CheckBorrowDetailActivity activity;

    CheckBorrowDetailCallback(CheckBorrowDetailActivity checkBorrowDetailActivity) {
        this.activity = checkBorrowDetailActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(BorrowReturnResult borrowReturnResult) {
        if (borrowReturnResult.getCode() == 0) {
            this.activity.returns = borrowReturnResult.getData();
            this.activity.emptyView.hide();
            this.activity.adapter.setDatas(this.activity.returns);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BorrowReturnResult borrowReturnResult) {
        this.activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String str) {
        // The server message is dropped, so showError always receives null here.
        this.activity.emptyView.showError((String) null);
    }
}
