/*
 * Toggles the tapped floor's chosen flag and redraws the grid, so any number of floors can be
 * selected at once; doConfirm later joins every chosen key.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

class FloorItemClickListener implements AdapterView.OnItemClickListener {
    final RepairFilterActivity activity;

    FloorItemClickListener(RepairFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.floors.get(position).choose = !activity.floors.get(position).choose;
        activity.refreshFloors();
    }
}
