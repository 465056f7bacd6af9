/*
 * Removes a chosen room when its view is clicked: the room id read from the view's tag is looked
 * up in roomIds, and that index is dropped from both the id list and the room layout.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;

class RemoveRoomClickListener implements View.OnClickListener {
    final RoomFilterActivity activity;

    RemoveRoomClickListener(RoomFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //移除房间
        String currRoomId = (String) v.getTag(2131690620);

        // Ids and child views share one index, so both are removed at i; only the first match
        // goes, and an unknown id changes nothing.
        int roomCount = activity.roomIds.size();
        for (int i = 0; i < roomCount; i++) {
            String currId = (String) activity.roomIds.get(i);
            if (currId.equals(currRoomId)) {
                activity.roomIds.remove(i);
                activity.alRooms.removeViewAt(i);
                break;
            }
        }
    }
}
