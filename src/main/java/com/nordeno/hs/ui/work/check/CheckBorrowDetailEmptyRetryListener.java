/*
 * Retry button handler for the empty view in CheckBorrowDetailActivity. Pressing it calls
 * loadReturns to repeat the request.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.ui.view.EmptyView;

class CheckBorrowDetailEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final CheckBorrowDetailActivity activity;

    CheckBorrowDetailEmptyRetryListener(CheckBorrowDetailActivity checkBorrowDetailActivity) {
        this.activity = checkBorrowDetailActivity;
    }

    @Override
    public void onButtonClick() {
        this.activity.loadReturns();
    }
}
