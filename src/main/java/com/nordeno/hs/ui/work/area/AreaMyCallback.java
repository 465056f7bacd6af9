/*
 * Builds AreaActivity's sectioned list from a response carrying two lists: equipment work areas
 * and the user's own work areas. Each list that is non-null and non-empty is preceded by a header
 * Area, named from a string resource and with choose set. Equipment areas, when present, therefore
 * come first.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.result.AreaMyResult;

import java.util.ArrayList;

class AreaMyCallback extends ResultCallback<AreaMyResult> {
    final AreaActivity outerActivity;

    AreaMyCallback(AreaActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onPreRequest() {
        // Ends the pull-to-refresh animation as soon as the request starts.
        outerActivity.pullHolder.endRefreshing();
    }

    @Override
    public void onSuccess(AreaMyResult model) {
        if (model.getCode() == 0) {
            // A new list on every success, so a refresh replaces the rows instead of appending to
            // them; if both lists are empty, the adapter gets an empty list while the empty view
            // stays hidden.
            outerActivity.areas = new ArrayList<>();
            if (model.getData().equipWorkAreaList != null && model.getData().equipWorkAreaList.size() > 0) {
                Area area = new Area();
                area.areaName = outerActivity.getString(R.string.area_device);
                area.choose = true;
                outerActivity.areas.add(area);
                outerActivity.areas.addAll(model.getData().equipWorkAreaList);
            }
            if (model.getData().mineWorkAreaList != null && model.getData().mineWorkAreaList.size() > 0) {
                Area area = new Area();
                area.areaName = outerActivity.getString(R.string.area_my);
                area.choose = true;
                outerActivity.areas.add(area);
                outerActivity.areas.addAll(model.getData().mineWorkAreaList);
            }
            outerActivity.emptyView.hide();
            outerActivity.adapter.setDatas(outerActivity.areas);
            outerActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(AreaMyResult model) {
        outerActivity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String str) {
        outerActivity.emptyView.showError(str);
    }
}
