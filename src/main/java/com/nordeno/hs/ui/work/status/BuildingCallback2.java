/*
 * Handles the building list response for the status filter screen. On a zero result code it
 * rebuilds the activity's buildingList from the returned items with none preselected, then asks
 * the activity to redraw the buildings. Failure and error do nothing, so the previous list stays
 * on screen.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback2 extends ResultCallback<FurtherBuildingResult> {
    final StatusFilterActivity statusFilterActivity;

    BuildingCallback2(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onPreRequest() {
        statusFilterActivity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherBuildingResult body) {
        if (body.getCode() == 0) {
            // Null data is treated as an empty list, so a success without data empties the
            // building grid instead of throwing.
            List<FurtherBuildingResult.BuildingValue> buildingNo = body.getData() != null ? body.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();

            // A new list replaces the old one, so any building picked before this response is
            // dropped.
            statusFilterActivity.buildingList = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue buildingValue : buildingNo) {
                KV kv = new KV();
                kv.key = buildingValue.id;
                kv.value = buildingValue.StrVal1;
                kv.choose = false;
                statusFilterActivity.buildingList.add(kv);
            }

            statusFilterActivity.refreshBuildings();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
