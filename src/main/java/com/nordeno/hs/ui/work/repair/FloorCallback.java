/*
 * Fills the floor grid from the floor response. With a zero result code, each floor string becomes
 * an unselected KV whose key and label are the same string. That list replaces activity.floors
 * before the grid is redrawn.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class FloorCallback extends ResultCallback<FloorResult> {
    final RepairFilterActivity activity;

    FloorCallback(RepairFilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorResult body) {
        // A nonzero code leaves the current floor list untouched, and errors and failure bodies
        // are ignored as well.
        if (body.getCode() == 0) {
            String[] data = body.getData().floors;
            activity.floors = new ArrayList<>();
            for (int i = 0; i < data.length; i++) {
                KV kv = new KV();
                kv.key = data[i];
                kv.value = data[i];
                kv.choose = false;
                activity.floors.add(kv);
            }
            activity.refreshFloors();
        }
    }

    @Override
    public void onFailureData(FloorResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
