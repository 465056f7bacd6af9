/*
 * Handles the building response for RepairAddActivity. On code 0 it rebuilds activity.buildings
 * and activity.reasons as KV lists and preselects the first building. It hides the status options
 * the server does not list, then calls setupBuildings. The first building's id goes into
 * buildingId and loadFloors is called inside the loop, before that building is added to buildings.
 * Failure data and errors change nothing.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class RepairAddBuildingCallback extends ResultCallback<BuildingResult> {

    final RepairAddActivity activity;

    RepairAddBuildingCallback(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult result) {
        if (result.getCode() == 0) {
            List<BuildingResult.BuildingValue> buildingNo = result.getData().buildingNo;
            activity.buildings = new ArrayList<>();
            boolean isFirst = true;
            for (BuildingResult.BuildingValue curr : buildingNo) {
                KV kv = new KV();
                kv.key = curr.id;
                kv.value = curr.StrVal2;
                kv.choose = false;
                // Only the first entry is marked chosen. With an empty buildingNo list, buildingId
                // keeps its old value and loadFloors is not called.
                if (isFirst) {
                    isFirst = false;
                    activity.buildingId = kv.key;
                    kv.choose = true;
                    activity.loadFloors();
                }
                activity.buildings.add(kv);
            }
            List<BuildingResult.BuildingValue> repairReason = result.getData().repairReason;
            activity.reasons = new ArrayList<>();
            // Reason entries get key and value only; their choose field is not set here.
            for (BuildingResult.BuildingValue curr : repairReason) {
                KV kv = new KV();
                kv.key = curr.id;
                kv.value = curr.StrVal2;
                activity.reasons.add(kv);
            }
            //隐藏
            if (result.getData().removeStatus.size() > 0) {
                List<BuildingResult.RemoveStatus> removeStatus = result.getData().removeStatus;
                activity.repairStatus = "D";
                activity.chooseStatusD(null);
                String statusArr = "";
                for (BuildingResult.RemoveStatus curr : removeStatus) {
                    statusArr += curr.cleanStatus;
                }
                if (!statusArr.contains("D")) {
                    activity.tvStatusD.setVisibility(View.GONE);
                }
                if (!statusArr.contains("C")) {
                    activity.tvStatusC.setVisibility(View.GONE);
                }
                if (!statusArr.contains("P")) {
                    activity.tvStatusP.setVisibility(View.GONE);
                }
                if (!statusArr.contains("I")) {
                    activity.tvStatusI.setVisibility(View.GONE);
                }
            }

            // Runs on every code-0 response, even when buildingNo is empty.
            activity.setupBuildings();
        }
    }

    @Override
    public void onFailureData(BuildingResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
