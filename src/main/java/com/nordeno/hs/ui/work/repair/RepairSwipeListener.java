/*
 * Reports the start and end of a row's swipe to the repair adapter's updateTriangle, so the row's
 * triangle state follows the swipe.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

class RepairSwipeListener implements SwipeMenuListView.OnSwipeStateListener {
    final RepairActivity activity;

    RepairSwipeListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
        // Adapter rows are addressed as position + 1; state 0 here, 1 in onSwipeEnd.
        activity.repairAdapter.updateTriangle(position + 1, 0);
    }

    @Override
    public void onSwipeEnd(int position) {
        activity.repairAdapter.updateTriangle(position + 1, 1);
    }
}
