/*
 * Handles a tap in the building grid. It marks only the tapped entry as chosen and records its key
 * and label on the activity. It then redraws the grid and requests that building's floors.
 */
package com.nordeno.hs.ui.work.floor;

import android.view.View;
import android.widget.AdapterView;

class BuildingClickListener implements AdapterView.OnItemClickListener {

    final FloorRoomScreenActivity activity;

    BuildingClickListener(FloorRoomScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = activity.buildings.size();
        for (int i = 0; i < size; i++) {
            // This is single-choice selection: tapping position 2 of four entries leaves only
            // index 2 with choose set.
            if (i == position) {
                activity.buildingId = activity.buildings.get(i).key;
                activity.buildingName = activity.buildings.get(i).value;
                activity.buildings.get(i).choose = true;
            } else {
                activity.buildings.get(i).choose = false;
            }
        }
        activity.refreshBuildings();
        // This must follow the buildingId assignment above, because loadFloors sends buildingId in
        // its request.
        activity.loadFloors();
    }
}
