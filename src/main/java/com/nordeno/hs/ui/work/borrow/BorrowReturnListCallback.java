/*
 * Loads the borrow-return list for BorrowReturnMuiltiActivity. A code-0 body replaces the
 * activity's borrowReturns, hides the empty view and refreshes the adapter. A failure body shows
 * the empty state, and an error shows the error state.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowReturnResult;

class BorrowReturnListCallback extends ResultCallback<BorrowReturnResult> {
    final BorrowReturnMuiltiActivity activity;

    BorrowReturnListCallback(BorrowReturnMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // The pull-to-refresh indicator is ended in this hook, not after the result.
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(BorrowReturnResult body) {
        if (body.getCode() == 0) {
            // Both the activity field and the adapter get this list. BorrowReturnChooseListener
            // later reads items from the field by adapter position.
            activity.borrowReturns = body.getData();

            activity.emptyView.hide();
            activity.adapter.setDatas(activity.borrowReturns);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BorrowReturnResult body) {
        activity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity.emptyView.showError((String) null);
    }
}
