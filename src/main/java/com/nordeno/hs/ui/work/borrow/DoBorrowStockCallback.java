/*
 * Loads stocks for one tab of DoBorrowActivity and shows them. The reply fills stockGroups at this
 * position only while that slot is empty, so a list already held for the tab is kept; showStocks
 * then rebuilds the rows. Failures and errors leave the cleared area empty.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StockListResult;

class DoBorrowStockCallback extends ResultCallback<StockListResult> {

    final DoBorrowActivity activity;
    final int position;

    DoBorrowStockCallback(DoBorrowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPreRequest() {
        // Clears the old stock rows before showStocks rebuilds them.
        activity.llThing.removeAllViews();
    }

    @Override
    public void onSuccess(StockListResult body) {
        if (body.getCode() == 0) {
            if (activity.stockGroups.get(position).size() == 0) {
                activity.stockGroups.set(position, body.getData());
            }
            activity.showStocks();
        }
    }

    @Override
    public void onFailureData(StockListResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
