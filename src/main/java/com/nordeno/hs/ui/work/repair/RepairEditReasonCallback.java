/*
 * Fills activity.reasons on RepairEditActivity with KV pairs built from a response's repairReason
 * list, with id as key and StrVal2 as value. Nothing else is done with the response. onPreRequest,
 * failure data and errors leave the activity untouched, and a non-zero code keeps the previous
 * reasons.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class RepairEditReasonCallback extends ResultCallback<BuildingResult> {

    final RepairEditActivity activity;

    RepairEditReasonCallback(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BuildingResult result) {
        if (result.getCode() == 0) {
            List<BuildingResult.BuildingValue> repairReason = result.getData().repairReason;
            // reasons is replaced, not appended to, so after each successful call it holds only
            // this response's reasons.
            activity.reasons = new ArrayList<>();
            for (BuildingResult.BuildingValue curr : repairReason) {
                KV kv = new KV();
                kv.key = curr.id;
                kv.value = curr.StrVal2;
                activity.reasons.add(kv);
            }

        }
    }

    @Override
    public void onFailureData(BuildingResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
