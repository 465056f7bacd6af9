/*
 * Passes a chosen steward status and clean status to the activity's room status submission, with
 * null where the swipe menu gives a room number.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.b.StringPairListener;

class RoomStatusFilterListener implements StringPairListener {
    final RoomActivity activity;

    RoomStatusFilterListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPair(String stewardStatus, String cleanStatus) {
        activity.submitRoomStatus(stewardStatus, cleanStatus, null);
    }
}
