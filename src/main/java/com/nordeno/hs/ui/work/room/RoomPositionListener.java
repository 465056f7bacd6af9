/*
 * Passes each int position it receives, unchanged, to the activity's toggleItem.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.b.IntListener;

class RoomPositionListener implements IntListener {
    final RoomActivity activity;

    RoomPositionListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int position) {
        activity.toggleItem(position);
    }
}
