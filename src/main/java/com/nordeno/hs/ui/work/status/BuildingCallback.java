/*
 * Turns the building list response into the activity's buildingList and chooses which building to
 * show. On a zero result code with data, each building becomes an entry keyed by its id. The entry
 * whose key equals activity.buildingId is selected, otherwise the first one. With no data, the
 * empty view shows the no-data text and the arrow is hidden.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;

import lib.common.util.text.StringUtils;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;

import java.util.ArrayList;
import java.util.List;

class BuildingCallback extends ResultCallback<FurtherBuildingResult> {

    final StatusActivity activity;

    BuildingCallback(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // The loading indicator is dismissed in this hook, not in onSuccess.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherBuildingResult result) {
        // A nonzero code, onFailureData and onError all leave the screen unchanged.
        if (result.getCode() == 0){
            List<FurtherBuildingResult.BuildingValue> buildingValues = result.getData();
            if (buildingValues != null && buildingValues.size() > 0){

                // The list is replaced on every success, so entries from an earlier load never mix
                // in, and choose starts false on each entry.
                activity.buildingList = new ArrayList<>();
                for (FurtherBuildingResult.BuildingValue value : buildingValues){
                    KV buildingMap = new KV();
                    buildingMap.key = value.id;
                    buildingMap.value = value.StrVal1;
                    buildingMap.choose = false;
                    activity.buildingList.add(buildingMap);
                }

                int select = 0;

                // Example: buildingId "B2" with keys B1, B2, B3 selects index 1 and returns. An
                // empty buildingId or no match leaves select at 0, the first building.
                for (int i= 0; i < activity.buildingList.size(); i++){
                    if (!StringUtils.isEmpty(activity.buildingId)
                            && activity.buildingId.equals(activity.buildingList.get(i).key)){
                        select = i;
                        // 找到已选楼栋时直接选中并返回
                        activity.selectBuilding(activity.buildingList.get(select));
                        // Returning here skips the visibility call below, so on this path the
                        // arrow keeps whatever visibility it already had.
                        return;
                    }
                    select = 0;
                }

                activity.selectBuilding(activity.buildingList.get(select));
                activity.ivArrow.setVisibility(View.VISIBLE);

            }else {
                activity.emptyView.showEmptyResource(R.string.nodata);
                activity.ivArrow.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFailureData(FurtherBuildingResult result) {

    }

    @Override
    public void onError(String error) {

    }
}
