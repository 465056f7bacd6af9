/*
 * Scrolls the detail screen's svHolder to its bottom with fullScroll(FOCUS_DOWN), reaching the
 * activity through the ReplySubmitCallback that posted it.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {

    final ReplySubmitCallback parent;

    ScrollToBottomRunnable(ReplySubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.svHolder.fullScroll(View.FOCUS_DOWN);
    }
}
