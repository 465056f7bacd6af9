/*
 * Handles the building list response for QRoomScreeningActivity. When the response code is 0, it
 * rebuilds the activity's buildingList from the returned buildings and asks the activity to redraw
 * them. Error and failure responses leave the list as it was.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback extends ResultCallback<FurtherBuildingResult> {
    final QRoomScreeningActivity activity;

    BuildingCallback(QRoomScreeningActivity screeningActivity) {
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
            // Null data is treated as an empty list, so the activity still gets a fresh, empty
            // buildingList and a refresh.
            List<FurtherBuildingResult.BuildingValue> buildingNo = body.getData() != null ? body.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();
            activity.buildingList = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue building : buildingNo) {
                // Each entry is keyed by the building id, shows StrVal1 and starts unselected.
                KV kv = new KV();
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.buildingList.add(kv);
            }

            activity.refreshBuildings();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult body) {
    }
}
