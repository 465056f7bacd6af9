/*
 * Turns a building list response into KV entries on the filter activity, each keyed by the
 * building id, labelled by StrVal1 and unchosen, then redraws the building grid; failure data and
 * errors change nothing.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingListCallback extends ResultCallback<BuildingResult> {
    final RoomFilterActivity activity;

    BuildingListCallback(RoomFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult body) {
        // A non-zero code leaves the earlier list and grid as they were.
        if (body.getCode() != 0) {
            return;
        }

        List<BuildingResult.BuildingValue> buildingList = body.getData().buildingNo;

        // A fresh list replaces the old one, so any earlier building choice is dropped along with
        // it.
        activity.buildingList = new ArrayList<>();
        for (BuildingResult.BuildingValue value : buildingList) {
            KV kv = new KV();
            kv.key = value.id;
            kv.value = value.StrVal1;
            kv.choose = false;
            activity.buildingList.add(kv);
        }

        activity.refreshBuildingAdapter();
    }

    @Override
    public void onFailureData(BuildingResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
