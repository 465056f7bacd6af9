/*
 * Handles the reply to the group-filtered request sent by SevenFilterActivity.refreshBuildings. On
 * a zero result code it replaces the activity's buildingList with entries built from
 * buildingNoList, adds a leading entry, and calls setupBuildingAdapter so the building grid shows
 * the new list.
 */
package com.nordeno.hs.ui.datacenter.seven;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingGroupResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback extends ResultCallback<BuildingGroupResult> {

    final SevenFilterActivity activity;

    BuildingCallback(SevenFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingGroupResult result) {
        if (result.getCode() == 0) {
            List<KV> list = result.getData().buildingNoList;
            activity.buildingList = new ArrayList<>();
            for (KV entity : list) {
                KV kv = new KV();
                // Each building's id is both key and display value, so the key later joined into
                // selectedBuildings is that id.
                kv.key = kv.value = entity.id;
                kv.choose = false;
                activity.buildingList.add(kv);
            }
            KV kv = new KV();
            kv.key = "";
            kv.value = activity.getResources().getString(2131689581);
            kv.choose = false;
            // Index 0 holds a blank-keyed entry that the click listener and refreshModels treat as
            // choosing every building; its empty key is never joined, because their loops start at
            // index 1.
            activity.buildingList.add(0, kv);

            activity.setupBuildingAdapter();
        }
    }

    @Override
    public void onFailureData(BuildingGroupResult result) {

    }

    @Override
    public void onError(String errorMsg) {

    }

}
