/*
 * Increments the reception count on the filter screen and shows the new value, so 2 becomes 3;
 * there is no upper limit here.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;

class CountPlusListener implements View.OnClickListener {
    final MarketComeFilterActivity filterActivity;

    CountPlusListener(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        filterActivity.count++;
        filterActivity.tvCount.setText(String.valueOf(filterActivity.count));
    }
}
