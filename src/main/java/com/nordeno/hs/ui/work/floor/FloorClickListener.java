/*
 * Applies single-choice selection to the floor grid and redraws it. The choose flags set here are
 * read by applyFilter when the filter is saved.
 */
package com.nordeno.hs.ui.work.floor;

import android.view.View;
import android.widget.AdapterView;

class FloorClickListener implements AdapterView.OnItemClickListener {

    final FloorRoomScreenActivity activity;

    FloorClickListener(FloorRoomScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = activity.floors.size();
        for (int i = 0; i < size; i++) {
            // Only the tapped index keeps choose set. Tapping index 1 after index 3 leaves index 1
            // as the sole chosen floor.
            if (i == position) {
                activity.floors.get(i).choose = true;
            } else {
                activity.floors.get(i).choose = false;
            }
        }
        activity.refreshFloors();
    }
}
