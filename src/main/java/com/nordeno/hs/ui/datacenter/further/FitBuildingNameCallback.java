/*
 * Turns a building query result into FurtherFitActivity's floors list and binds it through
 * setupFloorAdapter. Each entry uses StrVal1 for both key and value, and an unchosen select-all
 * entry with an empty key is put first. Non-zero codes, failures and errors change nothing.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class FitBuildingNameCallback extends ResultCallback<FurtherBuildingResult> {
    final FurtherFitActivity activity;

    FitBuildingNameCallback(FurtherFitActivity activity) {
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
            // 楼层
            List<FurtherBuildingResult.BuildingValue> data = resultModel.getData() != null ? resultModel.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();
            activity.floors = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue floor : data) {
                KV kv = new KV();
                // No id is used here, so the comma list that FitNameSelectionClickListener builds
                // from value holds these StrVal1 strings.
                kv.value = kv.key = floor.StrVal1;
                kv.choose = false;
                activity.floors.add(kv);
            }
            // 全选
            KV kv = new KV();
            kv.key = "";
            kv.value = activity.getResources().getString(R.string.filter_all);
            kv.choose = false;
            // Index 0 is the select-all row for FitNameSelectionClickListener.
            activity.floors.add(0, kv);
            activity.setupFloorAdapter();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult resultModel) {

    }

    @Override
    public void onError(String message) {

    }
}
