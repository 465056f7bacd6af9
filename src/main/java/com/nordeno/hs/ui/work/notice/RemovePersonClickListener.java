/*
 * Removes a selected recipient on the add screen. The view tag carries a userId, and the first
 * People with that userId is removed from selectedPeople together with the view at the same index
 * in alPersons. refreshPersonIds then runs, even when nothing matched.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

import com.nordeno.hs.model.normal.People;

class RemovePersonClickListener implements View.OnClickListener {

    final NoticeAddActivity activity;

    RemovePersonClickListener(NoticeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currUserId = (String) v.getTag(2131690620);
        for (int i = 0, size = activity.selectedPeople.size(); i < size; i++) {
            String currS = ((People) activity.selectedPeople.get(i)).userId;
            if (currS.equals(currUserId)) {
                activity.selectedPeople.remove(i);
                activity.alPersons.removeViewAt(i);
                break;
            }
        }
        activity.refreshPersonIds();
    }
}
