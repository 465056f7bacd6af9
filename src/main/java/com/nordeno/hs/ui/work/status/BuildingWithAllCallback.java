/*
 * Builds the activity's modelList from a building-style response and places an all entry at index
 * 0, the layout that AllOrSingleItemClickListener's row-0 rule depends on. This happens only when
 * the result code is zero. Failure and error leave the current list as it is.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingWithAllCallback extends ResultCallback<FurtherBuildingResult> {
    final StatusFilterActivity statusFilterActivity;

    BuildingWithAllCallback(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onPreRequest() {
        statusFilterActivity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherBuildingResult body) {
        if (body.getCode() == 0) {
            // Null data becomes an empty list, which leaves the all entry as the only row.
            List<FurtherBuildingResult.BuildingValue> buildingNo = body.getData() != null ? body.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();

            statusFilterActivity.modelList = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue buildingValue : buildingNo) {
                KV kv = new KV();
                kv.key = buildingValue.id;
                kv.value = buildingValue.StrVal1;
                kv.choose = false;
                statusFilterActivity.modelList.add(kv);
            }

            // The all entry has an empty key and a label from a string resource. It is inserted at
            // index 0 after the loop, which shifts every fetched item up by one, so grid position
            // 0 is always this entry.
            KV kvAll = new KV();
            kvAll.key = "";
            kvAll.value = statusFilterActivity.getResources().getString(2131689581);
            kvAll.choose = false;
            statusFilterActivity.modelList.add(0, kvAll);

            statusFilterActivity.refreshModels();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
