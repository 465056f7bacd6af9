/*
 * Updates building choices when a cell in the building grid is tapped. It then redraws the grid
 * and asks the activity to rebuild selectedBuildings and fetch the matching room models.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {

    final SevenFilterActivity activity;
    final KvAdapter adapter;

    BuildingItemClickListener(SevenFilterActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Index 0 chooses every building and clears all other choices. Toggling any other entry
        // clears index 0, so after a tap the two modes are exclusive.
        if (position == 0) {
            activity.buildingList.get(0).choose = true;
            int buildingSize = activity.buildingList.size();
            for (int i = 1; i < buildingSize; i++) {
                activity.buildingList.get(i).choose = false;
            }
        } else {
            activity.buildingList.get(position).choose = !activity.buildingList.get(position).choose;
            activity.buildingList.get(0).choose = false;
        }
        adapter.setDatas(activity.buildingList);
        adapter.notifyDataSetChanged();

        // refreshModels reads the choose flags set above, so it must run after them.
        activity.refreshModels();
    }

}
