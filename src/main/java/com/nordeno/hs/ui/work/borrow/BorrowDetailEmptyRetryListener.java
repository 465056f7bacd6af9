/*
 * Retry button on the detail screen's empty view; a tap reloads the borrow detail through
 * loadDetail.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.ui.view.EmptyView;

class BorrowDetailEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final BorrowDetailActivity activity;

    BorrowDetailEmptyRetryListener(BorrowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadDetail();
    }
}
