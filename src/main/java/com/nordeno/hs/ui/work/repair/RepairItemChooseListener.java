/*
 * Toggles the chosen flag of the repair at the given index of repairs, then redraws the list and
 * recounts, in that order.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.IntListener;

class RepairItemChooseListener implements IntListener {
    final RepairActivity activity;

    RepairItemChooseListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final int position) {
        activity.repairs.get(position).choose = !activity.repairs.get(position).choose;
        activity.refreshList();
        activity.refreshCounters();
    }
}
