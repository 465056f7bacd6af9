/*
 * Makes the building grid single-choice: a tap marks only the tapped building as chosen, stores
 * its key as the activity's building number, then redraws the grid and asks for that building's
 * floors.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class BuildingFilterItemClickListener implements AdapterView.OnItemClickListener {
    final RoomFilterActivity activity;

    BuildingFilterItemClickListener(RoomFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        int buildingCount = activity.buildingList.size();
        // Every other entry is cleared in the same pass, so after a tap on position 2 of 5 only
        // entry 2 has choose set.
        for (int i = 0; i < buildingCount; i++) {
            if (i == position) {
                activity.buildingNo = ((KV) activity.buildingList.get(i)).key;
                ((KV) activity.buildingList.get(i)).choose = true;
            } else {
                ((KV) activity.buildingList.get(i)).choose = false;
            }
        }

        activity.refreshBuildingAdapter();
        activity.loadFloors();
    }
}
