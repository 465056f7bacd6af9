/*
 * Fills the activity's floor list from the server's array of floor names and redraws the floor
 * grid. A non-zero result code leaves the previous floors in place.
 */
package com.nordeno.hs.ui.work.floor;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class FloorCallback extends ResultCallback<FloorResult> {

    final FloorRoomScreenActivity activity;

    FloorCallback(FloorRoomScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorResult result) {
        if (result.getCode() == 0) {
            String[] floorNo = result.getData().floors;
            // Replacing the list drops any floor choices made for a previously selected building.
            activity.floors = new ArrayList<>();
            for (int i = 0; i < floorNo.length; i++) {
                KV kv = new KV();
                // Floors come as bare names, so each name is both key and label. applyFilter later
                // joins these keys into the filter string.
                kv.key = floorNo[i];
                kv.value = floorNo[i];
                kv.choose = false;
                activity.floors.add(kv);
            }
            activity.refreshFloors();
        }
    }

    @Override
    public void onFailureData(FloorResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
