/*
 * Retry button on the multi-borrow screen's empty view; a tap calls loadBorrows to request the
 * list again.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.ui.view.EmptyView;

class BorrowMuiltiEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final BorrowMuiltiActivity activity;

    BorrowMuiltiEmptyRetryListener(BorrowMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadBorrows();
    }
}
