/*
 * Handles the floor-list response for the chosen building. On code 0 it rebuilds
 * TraceScreenActivity.floors from the returned names and then refreshes the floor grid.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class FloorCallback extends ResultCallback<FloorResult> {
    final TraceScreenActivity activity;
    FloorCallback(TraceScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // This hides the loading indicator that loadFloors showed.
        activity.dismissLoading();
    }

    @Override
    public void onFailureData(FloorResult result) {

    }

    @Override
    public void onSuccess(FloorResult result) {
        // Any other code leaves the previous floor list and grid as they were.
        if (result.getCode() == 0) {
            String[] data = result.getData().floors;
            activity.floors = new ArrayList<>();
            for (int i = 0; i < data.length; i++) {
                KV kv = new KV();
                // Each floor name serves as both key and value and starts unchosen. submitFilter
                // later joins the keys of the chosen entries.
                kv.key = data[i];
                kv.value = data[i];
                kv.choose = false;
                activity.floors.add(kv);
            }
            activity.refreshFloorAdapter();
        }
    }

    @Override
    public void onError(String message) {

    }
}
