/*
 * Handles taps on the floor grid with the same all-or-some rule as the model grid. It then
 * rebuilds floorCodes, the comma-joined labels of the chosen floors, which start from null on
 * every tap.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class FloorItemClickListener implements AdapterView.OnItemClickListener {
    final StatusFilterActivity statusFilterActivity;

    FloorItemClickListener(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            statusFilterActivity.floorList.get(0).choose = true;
            int size = statusFilterActivity.floorList.size();
            for (int i = 1; i < size; i++) {
                statusFilterActivity.floorList.get(i).choose = false;
            }
        } else {
            statusFilterActivity.floorList.get(position).choose = !statusFilterActivity.floorList.get(position).choose;
            statusFilterActivity.floorList.get(0).choose = false;
        }
        statusFilterActivity.refreshFloors();

        // floorCodes should refresh
        statusFilterActivity.floorCodes = null;
        int size = statusFilterActivity.floorList.size();

        // When the all row is checked, every real floor is joined; otherwise only the checked
        // floors are. For example, floors 1, 2 and 3 with only 1 and 3 checked give "1,3", all
        // checked gives "1,2,3", and nothing checked leaves floorCodes null.
        boolean ifAll = statusFilterActivity.floorList.get(0).choose;
        // ifFirst keeps the first label from getting a leading comma.
        boolean ifFirst = true;
        for (int i = 1; i < size; i++) {
            if (ifAll || statusFilterActivity.floorList.get(i).choose) {
                if (ifFirst) {
                    statusFilterActivity.floorCodes = statusFilterActivity.floorList.get(i).value;
                    ifFirst = false;
                } else {
                    statusFilterActivity.floorCodes = statusFilterActivity.floorCodes + "," + statusFilterActivity.floorList.get(i).value;
                }
            }
        }
    }
}
