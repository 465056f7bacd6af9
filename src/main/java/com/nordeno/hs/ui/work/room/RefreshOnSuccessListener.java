/*
 * When the boolean result reports success, calls the activity's repair submission with null; a
 * false result does nothing.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.b.BoolResultListener;

class RefreshOnSuccessListener implements BoolResultListener {
    final RoomActivity activity;

    RefreshOnSuccessListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.submitRepairs(null);
        }
    }
}
