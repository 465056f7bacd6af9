/*
 * Fills QRoomScreeningActivity's modelList from a building response, puts an "all" entry in front
 * of it and refreshes the model grid. Only a response code of 0 changes the list. Errors and
 * failure data do nothing here.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingFilterCallback extends ResultCallback<FurtherBuildingResult> {
    final QRoomScreeningActivity activity;

    BuildingFilterCallback(QRoomScreeningActivity screeningActivity) {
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
    public void onSuccess(FurtherBuildingResult body) {
        if (body.getCode() == 0) {
            // Null data is read as empty, which leaves the list holding just the "all" entry after
            // the insert below.
            List<FurtherBuildingResult.BuildingValue> buildingNo = body.getData() != null ? body.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();
            activity.modelList = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue building : buildingNo) {
                KV kv = new KV();
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.modelList.add(kv);
            }

            // "all" entry at the top of the list
            KV allKv = new KV();
            // The "all" entry has an empty key. Inserting it at index 0 shifts the returned items
            // to positions 1..n, which BuildingFilterClickListener relies on when it treats
            // position 0 as "all".
            allKv.key = "";
            allKv.value = activity.getResources().getString(R.string.ALL);
            allKv.choose = false;
            activity.modelList.add(0, allKv);
            activity.refreshModels();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult body) {
    }
}
