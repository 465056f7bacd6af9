/*
 * Decrements the reception count on the filter screen and shows the new value in tvCount.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;

class CountMinusListener implements View.OnClickListener {
    final MarketComeFilterActivity filterActivity;

    CountMinusListener(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        // The count never drops below 1: at 1 the tap does nothing, and at 2 it becomes 1.
        if (filterActivity.count > 1) {
            filterActivity.count--;
            filterActivity.tvCount.setText(String.valueOf(filterActivity.count));
        }
    }
}
