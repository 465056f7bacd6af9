/*
 * Retry button handler for CheckBorrowActivity's empty view. It reissues the borrow list request
 * by calling loadBorrows.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.ui.view.EmptyView;

class CheckBorrowEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final CheckBorrowActivity activity;

    CheckBorrowEmptyRetryListener(CheckBorrowActivity checkBorrowActivity) {
        this.activity = checkBorrowActivity;
    }

    @Override
    public void onButtonClick() {
        this.activity.loadBorrows();
    }
}
