/*
 * Makes the tapped building the only selected one, then refreshes the buildings, loads models for
 * it and drops the floor and model choices made for the previous building.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    final QRoomScreeningActivity activity;

    BuildingItemClickListener(QRoomScreeningActivity screeningActivity) {
        activity = screeningActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        int i = 0;
        int size = activity.buildingList.size();
        // Exactly one entry ends up chosen. Tapping position 2 in a list of 4 selects index 2 and
        // clears 0, 1 and 3.
        for (; i < size; i++) {
            if (position == i) {
                ((KV) activity.buildingList.get(i)).choose = true;
            } else {
                ((KV) activity.buildingList.get(i)).choose = false;
            }
        }

        activity.refreshBuildings();
        activity.loadModels();
        // The old floor and model id filters are cleared, and the floor grid's visibility and
        // arrow are reset.
        activity.floorIds = null;
        activity.modelIds = null;
        activity.gvFloors.setVisibility(8);
        activity.ivFloorArrow.setBackgroundResource(R.drawable.down_arrow);
    }
}
