package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairAddRoomRemoveListener implements View.OnClickListener {

    final RepairAddActivity activity;

    RepairAddRoomRemoveListener(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currRoomId = (String) v.getTag(2131690620);
        int size = activity.selectedRooms.size();
        // selectedRooms and the alRooms children stay in the same order, so one index removes
        // both. Only the first matching id is removed.
        for (int i = 0; i < size; i++) {
            String curr = activity.selectedRooms.get(i);
            if (curr.equals(currRoomId)) {
                activity.selectedRooms.remove(i);
                activity.alRooms.removeViewAt(i);
                break;
            }
        }
    }
}
