/*
 * Lets the empty view's button retry by asking BorrowReturnMuiltiActivity to request the borrow
 * list again.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.ui.view.EmptyView;

class BorrowReturnRetryListener implements EmptyView.OnButtonClickListener {
    final BorrowReturnMuiltiActivity activity;

    BorrowReturnRetryListener(BorrowReturnMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.requestBorrowList();
    }
}
