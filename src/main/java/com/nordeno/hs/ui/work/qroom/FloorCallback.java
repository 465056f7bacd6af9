/*
 * Turns the floor strings of a response into the activity's floorList, using each string as both
 * key and value. It then puts an "all" entry first and refreshes the floor grid. Only response
 * code 0 has any effect.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorInModelResult;

import java.util.ArrayList;

class FloorCallback extends ResultCallback<FloorInModelResult> {
    final QRoomScreeningActivity activity;

    FloorCallback(QRoomScreeningActivity screeningActivity) {
        activity = screeningActivity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorInModelResult body) {
        if (body.getCode() == 0) {
            // There is no null check here, so a response with code 0 must carry a data array.
            String[] floorInfo = body.getData();
            activity.floorList = new ArrayList<>();
            int i = 0;
            int count = floorInfo.length;
            while (i < count) {
                String floor = floorInfo[i];
                KV kv = new KV();
                kv.key = floor;
                kv.value = floor;
                kv.choose = false;
                activity.floorList.add(kv);
                i++;
            }
            // "all" entry at the top of the list
            KV allKv = new KV();
            // With floors {"1","2"}, the list becomes [all, 1, 2], so floors sit at indexes 1..n
            // as FloorFilterClickListener expects.
            allKv.key = "";
            allKv.value = activity.getResources().getString(R.string.ALL);
            allKv.choose = false;
            activity.floorList.add(0, allKv);
            activity.refreshFloors();
        }
    }

    @Override
    public void onFailureData(FloorInModelResult body) {
    }
}
