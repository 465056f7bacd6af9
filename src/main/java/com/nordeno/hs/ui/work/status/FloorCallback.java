/*
 * Converts a successful floor response into the activity's floorList, one entry per floor string
 * with that string as both key and value, then asks the activity to build its floor tabs.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class FloorCallback extends ResultCallback<FloorResult> {

    final StatusActivity activity;

    FloorCallback(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(FloorResult result) {
        if (result.getCode() == 0){
            String[] floors = result.getData().floors;
            // A new list is made each time, so buildFloorTabs sees only this response. A non-zero
            // code leaves the old list and tabs in place.
            activity.floorList = new ArrayList<>();
            for (int i = 0; i < floors.length; i++){
                KV floorPair = new KV();
                floorPair.key = floors[i];
                floorPair.value = floors[i];
                floorPair.choose = false;
                activity.floorList.add(floorPair);
            }
            activity.buildFloorTabs();
        }
    }

    @Override
    public void onFailureData(FloorResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
