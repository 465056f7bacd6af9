/*
 * Makes a tab click select that tab. It stores the index captured at creation as the activity's
 * current index, and updateTabSelection then moves the highlight and the pager.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final RoomBoardListActivity activity;
    final int tabIndex;

    TabClickListener(RoomBoardListActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = tabIndex;
        activity.updateTabSelection();
    }
}
