/*
 * Toggles entries of the activity's building filter grid, keeping the first entry as an exclusive
 * "all" choice, then asks the activity to redraw the grid.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class BuildingFilterItemClickListener implements AdapterView.OnItemClickListener {
    final VipScreenActivity activity;

    BuildingFilterItemClickListener(VipScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = activity.buildingList.size();

        // Tapping index 0 clears every other mark and selects only index 0. Any other index
        // unmarks index 0 and flips its own flag, so with [all, A, B], tapping A twice leaves
        // nothing chosen.
        if (position == 0) {
            for (KV i : activity.buildingList) {
                i.choose = false;
            }
            activity.buildingList.get(0).choose = true;
        } else {
            activity.buildingList.get(0).choose = false;
            if (activity.buildingList.get(position).choose) {
                activity.buildingList.get(position).choose = false;
            } else {
                activity.buildingList.get(position).choose = true;
            }
        }

        activity.refreshBuildingAdapter();
    }
}
