/*
 * Fills the trace screen's buildings list from the building response, with nothing preselected,
 * and redraws its adapter. This happens only on a zero code; failure and error are ignored.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.ArrayList;
import java.util.List;

class TraceBuildingCallback extends ResultCallback<BuildingResult> {
    final TraceScreenActivity traceScreenActivity;

    TraceBuildingCallback(TraceScreenActivity traceScreenActivity) {
        this.traceScreenActivity = traceScreenActivity;
    }

    @Override
    public void onPreRequest() {
        traceScreenActivity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult body) {
        if (body.getCode() == 0) {
            // The list is read from data.buildingNo with no null check, so a successful response
            // must carry both data and that list.
            List<BuildingResult.BuildingValue> buildingNo = body.getData().buildingNo;

            // A new list replaces the old one, dropping any earlier building choice.
            traceScreenActivity.buildings = new ArrayList<>();
            for (BuildingResult.BuildingValue buildingValue : buildingNo) {
                KV kv = new KV();
                kv.key = buildingValue.id;
                kv.value = buildingValue.StrVal1;
                kv.choose = false;
                traceScreenActivity.buildings.add(kv);
            }

            traceScreenActivity.refreshBuildingAdapter();
        }
    }

    @Override
    public void onFailureData(BuildingResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
