/*
 * Turns a building query result into FurtherFitActivity's buildings list and binds it through
 * setupBuildingAdapter. Each building becomes an unchosen KV with its id as key and StrVal1 as
 * label. A non-zero code, a failure or an error leaves the existing list unchanged.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class FitBuildingCallback extends ResultCallback<FurtherBuildingResult> {
    final FurtherFitActivity activity;

    FitBuildingCallback(FurtherFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Dismisses the activity's loading indicator at the pre-request stage.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherBuildingResult resultModel) {
        if (resultModel.getCode() == 0) {
            // Null data counts as empty, leaving a list with just the select-all entry.
            List<FurtherBuildingResult.BuildingValue> data = resultModel.getData() != null ? resultModel.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();
            activity.buildings = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue building : data) {
                KV kv = new KV();
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.buildings.add(kv);
            }
            KV kv = new KV();
            kv.key = "";
            kv.value = activity.getResources().getString(R.string.filter_all);
            kv.choose = false;
            // Placed at index 0 because FitRoomTypeClickListener treats position 0 as select-all.
            // Buildings A and B give [all, A, B].
            activity.buildings.add(0, kv);
            activity.setupBuildingAdapter();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult resultModel) {

    }

    @Override
    public void onError(String message) {

    }
}
