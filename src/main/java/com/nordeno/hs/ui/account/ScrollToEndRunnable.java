/*
 * Scrolls the level tab strip of ContactsSubActivity to its far right end.
 */
package com.nordeno.hs.ui.account;

/**
 * 层级滚动回调
 */
class ScrollToEndRunnable implements Runnable {

    final ContactsSubActivity activity;

    ScrollToEndRunnable(ContactsSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // HorizontalScrollView clamps the x offset to its content width, so a large value lands at
        // the end.
        activity.horizontalScrollView.scrollTo(10000, 0);
    }
}
