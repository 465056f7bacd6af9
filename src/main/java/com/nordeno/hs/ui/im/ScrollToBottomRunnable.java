/*
 * When run, scrolls the notice detail's svHolder to its bottom, reaching the activity through the
 * ReplySendCallback that posted it.
 */
package com.nordeno.hs.ui.im;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {
    final ReplySendCallback owner;

    ScrollToBottomRunnable(ReplySendCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 滚动到底部
        owner.activity.svHolder.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
