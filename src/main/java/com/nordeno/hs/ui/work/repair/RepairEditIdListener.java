/*
 * Stores a picked value in pickedDate on RepairEditActivity.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ObjectListener;

class RepairEditIdListener implements ObjectListener {

    final RepairEditActivity activity;

    RepairEditIdListener(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a Long; any other type throws ClassCastException.
        activity.pickedDate = (Long) object;
    }
}
