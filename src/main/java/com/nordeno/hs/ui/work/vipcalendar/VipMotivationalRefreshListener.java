/*
 * Defers pull-to-refresh and load-more by one second each, then calls back into
 * VipMotivationalActivity. VipListCallback later ends both gestures on refreshLayout.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.os.Handler;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class VipMotivationalRefreshListener extends RefreshListenerAdapter {
    final VipMotivationalActivity activity;

    VipMotivationalRefreshListener(VipMotivationalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final TwinklingRefreshLayout tkRefreshLayout) {
        // new Handler() binds to the calling thread's Looper, so the task runs on the thread that
        // delivered the refresh event.
        new Handler().postDelayed(new LoadMoreTask(VipMotivationalRefreshListener.this), 1000L);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout tkRefreshLayout) {
        // Same delay and thread as onRefresh(), but runs RefreshTask.
        new Handler().postDelayed(new RefreshTask(VipMotivationalRefreshListener.this), 1000L);
    }
}
