/*
 * Scroll listener installed by ListScrollHelper. It records the offset only when the list comes to
 * rest, so the stored value reflects the final position rather than intermediate frames.
 */
package com.nordeno.hs.ui.view;

import android.widget.AbsListView;

/**
 * 滚动停止时记录滚动位置
 */
class ListScrollIdleListener implements AbsListView.OnScrollListener {
    final ListScrollHelper owner;

    ListScrollIdleListener(ListScrollHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            owner.recordScrollPosition();
        }
    }

    /**
     * No work is done per scroll frame.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
