/*
 * Retry button on the borrow list's empty view; a tap calls loadData to request the list again.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.ui.view.EmptyView;

class BorrowListEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final BorrowListFragment fragment;

    BorrowListEmptyRetryListener(BorrowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadData();
    }
}
