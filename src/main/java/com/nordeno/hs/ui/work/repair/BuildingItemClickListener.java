/*
 * Single-selects a building: the tapped cell is marked chosen and every other one is cleared, and
 * its key is stored as activity.buildingNo. The grid is then redrawn and floors are requested for
 * that building.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    final RepairFilterActivity activity;

    BuildingItemClickListener(RepairFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = activity.buildings.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                activity.buildingNo = activity.buildings.get(i).key;
                activity.buildings.get(i).choose = true;
            } else {
                activity.buildings.get(i).choose = false;
            }
        }
        activity.refreshBuildings();
        // The floor request uses buildingNo, so it runs only after that field is set above.
        activity.loadFloors();
    }
}
