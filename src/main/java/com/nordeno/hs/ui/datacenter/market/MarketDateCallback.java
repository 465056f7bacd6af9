/*
 * Receives the server time for MarketComeActivity, sets the default range, refreshes the labels
 * and requests the list.
 */
package com.nordeno.hs.ui.datacenter.market;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class MarketDateCallback implements ObjectListener {
    final MarketComeActivity activity;

    MarketDateCallback(MarketComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.currentDate = (long) obj;
        // With 0, no range is set and no request is made, so MarketListCallback never dismisses
        // the loading indicator.
        if (activity.currentDate != 0) {
            // 86,400,000 ms is one day, so the range ends one day before the server time.
            activity.endDate = activity.currentDate - 86400000L;
            activity.beginDate = DateUtil.beginDateOf(activity.currentDate);
            activity.updateDateHint();
            activity.loadMarketList();
        }
    }
}
