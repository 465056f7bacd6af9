/*
 * Makes a tab click select its fixed position: it writes currentIndex and lets selectTab update
 * the highlights and scroll the pager.
 */
package com.nordeno.hs.ui.work;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final FloorRoomActivity activity;
    final int position;

    TabClickListener(FloorRoomActivity floorRoomActivity, int position) {
        this.activity = floorRoomActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.selectTab();
    }
}
