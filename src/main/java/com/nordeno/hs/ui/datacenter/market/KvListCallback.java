/*
 * Receives the market list for the filter screen. On code 0 it stores the list, builds the rows,
 * and only then sets the activity as the submit button's click handler.
 */
package com.nordeno.hs.ui.datacenter.market;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.KvListResult;

class KvListCallback extends ResultCallback<KvListResult> {
    final MarketComeFilterActivity filterActivity;

    KvListCallback(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            filterActivity.markets = body.getData();
            filterActivity.renderMarkets();
            // Attaching the handler here means submitFilter, which loops over markets, can only be
            // reached once the list exists. On failure or error the button stays without a
            // handler.
            filterActivity.btnReception.setOnClickListener(filterActivity);
        }
    }

    @Override
    public void onFailureData(KvListResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
