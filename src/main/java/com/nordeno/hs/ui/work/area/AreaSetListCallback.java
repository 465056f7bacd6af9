/*
 * Loads the area list for AreaSetActivity and hands it to the adapter, first marking as chosen
 * each area whose id appears in the activity's comma-separated selectedIds. A failure response
 * shows the empty state, and an error shows the error state.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.result.AreaListResult;

class AreaSetListCallback extends ResultCallback<AreaListResult> {
    final AreaSetActivity outerActivity;

    AreaSetListCallback(AreaSetActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(AreaListResult model) {
        if (model.getCode() == 0) {
            outerActivity.areas = model.getData();
            if (outerActivity.selectedIds != null && !outerActivity.selectedIds.isEmpty()) {
                for (Area area : outerActivity.areas) {
                    // Both sides are wrapped in commas so only whole ids match: with selectedIds
                    // "3,12" the text ",3,12," contains ",12," but not ",1,".
                    if (("," + outerActivity.selectedIds + ",").contains("," + area.id + ",")) {
                        area.choose = true;
                    }
                }
            }
            outerActivity.emptyView.hide();
            outerActivity.adapter.setDatas(outerActivity.areas);
            outerActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(AreaListResult model) {
        outerActivity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String str) {
        outerActivity.emptyView.showError(str);
    }
}
