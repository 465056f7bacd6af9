package com.nordeno.hs.ui.datacenter.roomstate;

import android.view.View;

/**
 * Switches the table to the type of the tapped tab.
 */
class RoomstateTabClickListener implements View.OnClickListener {
    final RoomstateActivity activity;
    final int index;

    RoomstateTabClickListener(RoomstateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentIndex == index) {
            return;
        }
        activity.currentIndex = index;
        activity.updateTabSelection();
        // Before the business date arrives there is no table to reload; it is added with this tab.
        if (activity.pickedDate != 0) {
            activity.postQuery();
        }
    }
}
