/*
 * Delays both gestures of the refresh layout by 1500 ms. Pull-to-refresh posts a task that reloads
 * the list from the start, and load-more posts one that fetches the next page.
 */
package com.nordeno.hs.ui.work.trace;

import android.os.Handler;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class TraceRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final TraceActivity activity;

    TraceRefreshListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        new Handler().postDelayed(new TraceLoadMoreTask(this), 1500);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        new Handler().postDelayed(new TraceRefreshTask(this), 1500);

    }
}
