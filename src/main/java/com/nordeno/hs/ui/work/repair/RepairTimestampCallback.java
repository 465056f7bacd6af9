/*
 * Stores the object passed to onObject as pickedTime. The object must be a Long, or the cast
 * throws ClassCastException.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ObjectListener;

class RepairTimestampCallback implements ObjectListener {
    final RepairAddActivity activity;

    RepairTimestampCallback(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.pickedTime = (Long)obj;
    }
}
