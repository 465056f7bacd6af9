/*
 * Turns the building list returned by the server into unselected key/value entries on
 * FloorRoomScreenActivity, then asks the activity to redraw its building grid. A non-zero result
 * code changes nothing.
 */
package com.nordeno.hs.ui.work.floor;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback extends ResultCallback<BuildingResult> {

    /**
     * The screen whose buildings list this callback replaces and whose grid it refreshes.
     */
    final FloorRoomScreenActivity activity;

    BuildingCallback(FloorRoomScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult buildingResult) {
        if (buildingResult.getCode() == 0) {
            List<BuildingResult.BuildingValue> buildingNo = buildingResult.getData().buildingNo;
            // A fresh list replaces the old one, so every building starts unselected, including
            // one chosen before a reload.
            activity.buildings = new ArrayList<>();
            for (BuildingResult.BuildingValue building : buildingNo) {
                KV kv = new KV();
                // The id becomes the key that BuildingClickListener later copies into buildingId.
                // StrVal1 becomes the label that is shown and saved as buildingName.
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.buildings.add(kv);
            }
            activity.refreshBuildings();
        }
    }

    @Override
    public void onFailureData(BuildingResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
