/*
 * Makes the building grid single-choice: the tapped row is checked and every other row is cleared.
 * Buildings are then redrawn and models are loaded again for the newly chosen building.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class SingleChooseItemClickListener implements AdapterView.OnItemClickListener {
    final StatusFilterActivity statusFilterActivity;

    SingleChooseItemClickListener(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = statusFilterActivity.buildingList.size();
        for (int i = 0; i < size; i++) {
            if (position == i) {
                statusFilterActivity.buildingList.get(i).choose = true;
            } else {
                statusFilterActivity.buildingList.get(i).choose = false;
            }
        }
        statusFilterActivity.refreshBuildings();

        statusFilterActivity.loadModels();

        //model and floor info should reset
        statusFilterActivity.floorCodes = null;
        // Clearing floorCodes and roomModel, and hiding the floor grid, drops the choices made
        // under the previous building before the new models arrive.
        statusFilterActivity.roomModel = null;
        statusFilterActivity.gvFloors.setVisibility(View.GONE);
        statusFilterActivity.ivFloorArrow.setBackgroundResource(2131165286);
    }
}
