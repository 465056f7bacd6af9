/*
 * Removes a picked person when that person's remove view is clicked. The user id stored as a tag
 * on the view is matched against pickedPeople. The person and the alPersons child at the same
 * index are removed, then refreshPersonIds runs.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairEditPersonRemoveListener implements View.OnClickListener {

    final RepairEditActivity activity;

    RepairEditPersonRemoveListener(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currUserId = (String) v.getTag(2131690620);
        int size = activity.pickedPeople.size();
        // The shared index requires pickedPeople and the alPersons children to stay in the same
        // order. Only the first match is removed, and refreshPersonIds runs even when nothing
        // matches.
        for (int i = 0; i < size; i++) {
            String curr = activity.pickedPeople.get(i).userId;
            if (curr.equals(currUserId)) {
                activity.pickedPeople.remove(i);
                activity.alPersons.removeViewAt(i);
                break;
            }
        }
        activity.refreshPersonIds();
    }
}
