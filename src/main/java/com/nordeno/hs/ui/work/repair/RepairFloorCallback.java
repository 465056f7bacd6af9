/*
 * Turns the floor response into the activity's floors list and allRooms, then calls setupFloors to
 * show them. Only a zero code changes state. Failures and errors leave floors and allRooms as they
 * were and show no message.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorResult;

import java.util.ArrayList;

class RepairFloorCallback extends ResultCallback<FloorResult> {
    final RepairAddActivity activity;

    RepairFloorCallback(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorResult body) {
        if (body.getCode() == 0) {
            // Each floor becomes an unchosen KV with key and value both the floor string; e.g.
            // ["3","5"] gives two options. activity.floors is rebuilt, not appended.
            String floors[] = body.getData().floors;
            // allRooms takes the roomNos array as given, and it is set before floors is rebuilt,
            // so setupFloors sees both.
            activity.allRooms = body.getData().roomNos;
            activity.floors = new ArrayList<>();
            for (int i = 0; i < floors.length; i ++) {
                KV kv = new KV();
                kv.key = floors[i];
                kv.value = floors[i];
                kv.choose = false;
                activity.floors.add(kv);
            }
            activity.setupFloors();
        }

    }

    @Override
    public void onFailureData(FloorResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
