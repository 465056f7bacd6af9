/*
 * Saves and restores the vertical scroll offset of a ListView. The idle listener records an
 * estimated pixel offset when scrolling stops, and restoreScrollPosition posts a smooth scroll by
 * that offset.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.ListView;

public class ListScrollHelper {

    ListView listView;
    int scrollY;

    public ListScrollHelper(ListView listView) {
        this.listView = listView;
    }

    // 监听滚动，记录滚动位置
    public void attachScrollListener() {
        listView.setOnScrollListener(new ListScrollIdleListener(this));
    }

    // 记录滚动位置
    public void recordScrollPosition() {
        View first = listView.getChildAt(0);
        // The estimate assumes equal row heights: first visible position 5, row height 100,
        // divider 2 and top -30 give 5*102+30 = 540. With no child views the offset is 0.
        scrollY = first == null ? 0
                : listView.getFirstVisiblePosition() * (first.getHeight() + listView.getDividerHeight()) - first.getTop();
    }

    // 恢复滚动位置
    public void restoreScrollPosition() {
        listView.post(new ListSmoothScrollRunnable(this));
    }

}
