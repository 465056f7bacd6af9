/*
 * Turns a floor list response, a plain string array, into KV entries whose key and label are both
 * the floor string, all unchosen, then redraws the floor grid; failure data and errors change
 * nothing.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class FloorListCallback extends ResultCallback<FloorResult> {
    final RoomFilterActivity activity;

    FloorListCallback(RoomFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorResult body) {
        // On a non-zero code the earlier floor list stays shown.
        if (body.getCode() != 0) {
            return;
        }

        String[] floors = body.getData().floors;

        // Replacing the list clears every floor chosen for the previous building.
        activity.floorList = new ArrayList<>();

        for (int i = 0; i < floors.length; ++i) {
            KV kv = new KV();
            kv.key = floors[i];
            kv.value = floors[i];
            kv.choose = false;
            activity.floorList.add(kv);
        }

        activity.refreshFloorAdapter();
    }

    @Override
    public void onFailureData(FloorResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
