/*
 * Turns the building response into the activity's building list. On a zero result code, each entry
 * becomes an unselected KV that pairs its id with its label field. That list replaces
 * activity.buildings and the grid is redrawn.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback extends ResultCallback<BuildingResult> {
    final RepairFilterActivity activity;

    BuildingCallback(RepairFilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult body) {
        // A nonzero code is ignored, so the previous list and grid stay as they were.
        if (body.getCode() == 0) {
            List<BuildingResult.BuildingValue> data = body.getData().buildingNo;
            // A new list is assigned rather than the old one cleared, so selection flags from
            // before are dropped.
            activity.buildings = new ArrayList<>();
            for (BuildingResult.BuildingValue building : data) {
                KV kv = new KV();
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.buildings.add(kv);
            }
            activity.refreshBuildings();
        }
    }

    @Override
    public void onFailureData(BuildingResult body) {

    }
}
