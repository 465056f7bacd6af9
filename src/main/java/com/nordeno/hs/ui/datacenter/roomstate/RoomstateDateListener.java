package com.nordeno.hs.ui.datacenter.roomstate;

import com.nordeno.hs.b.ObjectListener;

/**
 * Receives the business date; 0 means it could not be fetched, and no table is shown.
 */
class RoomstateDateListener implements ObjectListener {
    final RoomstateActivity activity;

    RoomstateDateListener(RoomstateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object o) {
        long date = (Long) o;
        if (date != 0) {
            activity.showTable(date);
        }
    }
}
