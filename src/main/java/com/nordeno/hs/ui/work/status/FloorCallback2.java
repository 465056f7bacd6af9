/*
 * Turns the floor response into the activity's floorList, using each floor string as both key and
 * label. It adds an all entry at index 0 for FloorItemClickListener and then redraws the floors.
 * This happens only on a zero result code; failure and error are ignored.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FloorInModelResult;

import java.util.ArrayList;

class FloorCallback2 extends ResultCallback<FloorInModelResult> {
    final StatusFilterActivity statusFilterActivity;

    FloorCallback2(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onPreRequest() {
        statusFilterActivity.dismissLoading();
    }

    @Override
    public void onSuccess(FloorInModelResult body) {
        if (body.getCode() == 0) {
            // The data array is iterated directly with no empty fallback, so this path expects it
            // to be present.
            String[] floorInfo = body.getData();

            statusFilterActivity.floorList = new ArrayList<>();
            for (String floor : floorInfo) {
                KV kv = new KV();
                kv.key = floor;
                kv.value = floor;
                kv.choose = false;
                statusFilterActivity.floorList.add(kv);
            }
            // The all entry, with an empty key, is inserted last at index 0, so grid positions
            // match list indices with position 0 meaning all.
            KV kvAll = new KV();
            kvAll.key = "";
            kvAll.value = statusFilterActivity.getResources().getString(2131689581);
            kvAll.choose = false;
            statusFilterActivity.floorList.add(0, kvAll);
            statusFilterActivity.refreshFloors();
        }
    }

    @Override
    public void onFailureData(FloorInModelResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
