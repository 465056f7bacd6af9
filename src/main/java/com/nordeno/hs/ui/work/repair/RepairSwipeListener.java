package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

class RepairSwipeListener implements SwipeMenuListView.b_2 {
    final RepairActivity activity;

    RepairSwipeListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        // Adapter rows are addressed as position + 1; state 0 here, 1 in b.
        activity.repairAdapter.setSwipeState(position + 1, 0);
    }

    @Override
    public void b(int position) {
        activity.repairAdapter.setSwipeState(position + 1, 1);
    }
}
