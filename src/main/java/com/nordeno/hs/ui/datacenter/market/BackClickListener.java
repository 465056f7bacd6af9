/*
 * Closes the filter screen when its back view is tapped. No result is set, so the caller receives
 * RESULT_CANCELED and keeps its list.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MarketComeFilterActivity filterActivity;

    BackClickListener(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        filterActivity.finish();
    }
}
