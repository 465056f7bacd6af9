/*
 * Applies the stock list reply to StockActivity: code 0 replaces stocks, adds the header on the
 * first success only, hides the empty view and refreshes the adapter. A failure shows the empty
 * state, and an error shows the error state without its message.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StockListResult;

class StockListCallback extends ResultCallback<StockListResult> {

    final StockActivity activity;

    StockListCallback(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Ends the pull-to-refresh animation that the request was started from.
        activity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(StockListResult body) {
        if (body.getCode() == 0) {
            activity.stocks = body.getData();
            // headerAdded keeps each refresh from stacking another header.
            if (!activity.headerAdded) {
                View title = activity.inflater.inflate(2131427775, null);
                activity.lvStock.addHeaderView(title);
                activity.headerAdded = true;
            }
            activity.emptyView.hide();
            activity.adapter.setDatas(activity.stocks);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(StockListResult body) {
        activity. emptyView.showEmpty(null);
    }

    @Override
    public void onError(String msg) {
        activity. emptyView.showError((String) null);
    }
}
