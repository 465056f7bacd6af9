/*
 * Applies a tap on the floor grid to floorList, with index 0 meaning "all", redraws the grid and
 * rebuilds floorIds from the result. floorIds ends up null when nothing is chosen. Otherwise it
 * holds the chosen floor values joined by commas.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class FloorFilterClickListener implements AdapterView.OnItemClickListener {
    final QRoomScreeningActivity activity;

    FloorFilterClickListener(QRoomScreeningActivity screeningActivity) {
        activity = screeningActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Choosing "all" clears every other floor, while tapping a single floor toggles it and
        // turns "all" off.
        if (position == 0) {
            ((KV) activity.floorList.get(0)).choose = true;
            int size = activity.floorList.size();
            int i = 1;
            while (i < size) {
                ((KV) activity.floorList.get(i)).choose = false;
                i++;
            }
        } else {
            ((KV) activity.floorList.get(position)).choose = !((KV) activity.floorList.get(position)).choose;
            ((KV) activity.floorList.get(0)).choose = false;
        }
        activity.refreshFloors();
        // joins the chosen floor values into a comma separated list
        activity.floorIds = null;
        int size = activity.floorList.size();
        // When "all" is chosen, every floor from index 1 onward is included, and the "all" entry
        // itself is never added. For entries [all, 1, 2, 3] with 1 and 3 chosen, the result is
        // "1,3". With "all" chosen, it is "1,2,3".
        boolean ifAll = ((KV) activity.floorList.get(0)).choose;
        boolean ifFirst = true;
        int i = 1;
        while (i < size) {
            if (ifAll || ((KV) activity.floorList.get(i)).choose) {
                if (ifFirst) {
                    activity.floorIds = ((KV) activity.floorList.get(i)).value;
                    ifFirst = false;
                } else {
                    activity.floorIds = (new StringBuilder()).append(activity.floorIds).append(",").append(((KV) activity.floorList.get(i)).value).toString();
                }
            }
            i++;
        }
    }
}
