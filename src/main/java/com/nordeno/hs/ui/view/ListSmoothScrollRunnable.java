/*
 * Posted by restoreScrollPosition so it runs after the list's pending layout. It scrolls by the
 * recorded pixel offset from wherever the list is now, with a duration of 0.
 */
package com.nordeno.hs.ui.view;

/**
 * 平滑滚动到记录的位置
 */
class ListSmoothScrollRunnable implements Runnable {
    final ListScrollHelper owner;

    ListSmoothScrollRunnable(ListScrollHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listView.smoothScrollBy(owner.scrollY, 0);
    }
}
