/*
 * Applies the building filter's exclusive-first-entry toggle to the activity's floor list, then
 * redraws the floor grid through refreshFloorAdapter.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class FloorFilterItemClickListener implements AdapterView.OnItemClickListener {
    final VipScreenActivity activity;

    FloorFilterItemClickListener(VipScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the first status pair that VipScreenCallback adds from statusNames and
        // statusCodes. Choosing it clears every other flag.
        if (position == 0) {
            for (KV i : activity.floorList) {
                i.choose = false;
            }
            activity.floorList.get(0).choose = true;
        } else {
            activity.floorList.get(0).choose = false;
            if (activity.floorList.get(position).choose) {
                activity.floorList.get(position).choose = false;
            } else {
                activity.floorList.get(position).choose = true;
            }
        }

        activity.refreshFloorAdapter();
    }
}
