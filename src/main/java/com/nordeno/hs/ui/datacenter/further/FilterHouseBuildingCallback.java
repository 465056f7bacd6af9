/*
 * Turns a building query result into the KV list that FurtherFilterActivity keeps in models, then
 * binds it through setupModelAdapter. Each building becomes an unchosen entry with its id as key
 * and StrVal1 as label. A non-zero code, a failure or an error leaves models as it was.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class FilterHouseBuildingCallback extends ResultCallback<FurtherBuildingResult> {
    final FurtherFilterActivity activity;

    FilterHouseBuildingCallback(FurtherFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Dismisses the activity's loading indicator at the pre-request stage.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherBuildingResult resultModel) {
        if (resultModel.getCode() == 0) {
            // Null data is treated as empty, so models still ends up holding the select-all entry.
            List<FurtherBuildingResult.BuildingValue> data = resultModel.getData() != null ? resultModel.getData() : new ArrayList<FurtherBuildingResult.BuildingValue>();
            activity.models = new ArrayList<>();
            for (FurtherBuildingResult.BuildingValue building : data) {
                KV kv = new KV();
                kv.key = building.id;
                kv.value = building.StrVal1;
                kv.choose = false;
                activity.models.add(kv);
            }
            // 全选
            KV kv = new KV();
            kv.key = "";
            kv.value = activity.getResources().getString(R.string.filter_all);
            kv.choose = false;
            // Kept at index 0, because FilterSelectionClickListener treats position 0 as
            // select-all and skips it when joining values. Two models M1 and M2 give [all, M1,
            // M2].
            activity.models.add(0, kv);
            activity.setupModelAdapter();
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult resultModel) {

    }

    @Override
    public void onError(String message) {

    }
}
