/*
 * Removes a room from RepairFilterActivity when its remove view is clicked, by matching the room
 * id held in the view's tag.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairRoomRemoveListener implements View.OnClickListener {
    final RepairFilterActivity activity;

    RepairRoomRemoveListener(RepairFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currRoomId = (String) v.getTag(2131690620);
        int size = activity.roomNos.size();
        // roomNos and alRooms share indices, so the first match drops one entry and the view at
        // the same position.
        for (int i = 0; i < size; i++) {
            String curr = activity.roomNos.get(i);
            if (curr.equals(currRoomId)) {
                activity.roomNos.remove(i);
                activity.alRooms.removeViewAt(i);
                break;
            }
        }
    }
}
