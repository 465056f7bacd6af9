/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): only the members this
   app calls. */
package com.lcodecore.tkrefreshlayout;

/**
 * Receives a TwinklingRefreshLayout's refresh and load-more starts; each ends when the app calls finishRefreshing()
 * or finishLoadmore().
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
