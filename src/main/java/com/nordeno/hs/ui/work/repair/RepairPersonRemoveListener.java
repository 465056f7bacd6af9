/*
 * Removes a picked person when its remove view is clicked, by matching the userId held in the
 * view's tag, and then rebuilds the person ids with updatePersonIds.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairPersonRemoveListener implements View.OnClickListener {
    final RepairAddActivity activity;

    RepairPersonRemoveListener(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currUserId = (String) v.getTag(2131690620);
        int size = activity.pickedPersons.size();
        // pickedPersons and alPersons share indices; the first match removes one entry from each.
        for (int i = 0; i < size; i++) {
            String curr = activity.pickedPersons.get(i).userId;
            if (curr.equals(currUserId)) {
                activity.pickedPersons.remove(i);
                activity.alPersons.removeViewAt(i);
                break;
            }
        }
        // Runs even when no userId matched, in which case nothing was removed.
        activity.updatePersonIds();
    }
}
