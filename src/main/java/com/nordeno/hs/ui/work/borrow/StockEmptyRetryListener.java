/*
 * Retry button on the stock screen's empty view; a tap calls loadStocks to request the list again.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.ui.view.EmptyView;

class StockEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final StockActivity activity;

    StockEmptyRetryListener(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadStocks();
    }
}
