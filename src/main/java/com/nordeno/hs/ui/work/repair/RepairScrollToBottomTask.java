/*
 * As a Runnable, scrolls svHolder to its bottom edge with fullScroll(FOCUS_DOWN) each time it is
 * run.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairScrollToBottomTask implements Runnable {
    final RepairAddActivity activity;

    RepairScrollToBottomTask(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.svHolder.fullScroll(View.FOCUS_DOWN);
    }
}
