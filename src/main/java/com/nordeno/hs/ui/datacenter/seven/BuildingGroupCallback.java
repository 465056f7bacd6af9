/*
 * Handles the reply to the unfiltered request sent by SevenFilterActivity.loadBuildingGroups. On a
 * zero result code it fills groupList from buildingGrpList, adds a leading entry, and calls
 * setupGroupAdapter to show the group grid.
 */
package com.nordeno.hs.ui.datacenter.seven;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingGroupResult;

import java.util.ArrayList;
import java.util.List;

class BuildingGroupCallback extends ResultCallback<BuildingGroupResult> {

    final SevenFilterActivity activity;

    BuildingGroupCallback(SevenFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingGroupResult result) {
        if (result.getCode() == 0) {
            List<KV> list = result.getData().buildingGrpList;
            activity.groupList = new ArrayList<>();
            for (KV entity : list) {
                KV kv = new KV();
                // Each group's id is both key and display value, so refreshBuildings joins these
                // ids into selectedGroups.
                kv.key = kv.value = entity.id;
                kv.choose = false;
                activity.groupList.add(kv);
            }
            KV kv = new KV();
            kv.key = "";
            kv.value = activity.getResources().getString(2131689581);
            kv.choose = false;
            // Index 0 holds a blank-keyed entry that GroupItemClickListener and refreshBuildings
            // treat as choosing every group. Until groupList is set here it stays null, so
            // showGroup requests it again.
            activity.groupList.add(0, kv);

            activity.setupGroupAdapter();
        }
    }

    @Override
    public void onFailureData(BuildingGroupResult result) {

    }

    @Override
    public void onError(String errorMsg) {

    }

}
