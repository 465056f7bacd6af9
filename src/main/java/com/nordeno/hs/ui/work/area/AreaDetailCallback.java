/*
 * Handles the room-list response for AreaDetailActivity. On result code 0 it stores the returned
 * areas and turns each area's roomno into a KV entry marked chosen, appended to the activity's
 * rooms list that feeds the room adapter. A failure response shows the empty state, and an error
 * shows the error state with no message.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.AreaListResult;

class AreaDetailCallback extends ResultCallback<AreaListResult> {
    final AreaDetailActivity outerActivity;

    AreaDetailCallback(AreaDetailActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(AreaListResult model) {
        // Any other result code leaves the screen untouched.
        if (model.getCode() == 0) {
            outerActivity.emptyView.hide();
            outerActivity.areas = model.getData();
            for (Area area : outerActivity.areas) {
                KV kv = new KV();
                kv.value = area.roomno;
                kv.choose = true;
                outerActivity.rooms.add(kv);
            }
            outerActivity.emptyView.hide();
            outerActivity.roomAdapter.setDatas(outerActivity.rooms);
            outerActivity.roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(AreaListResult model) {
        outerActivity.emptyView.showEmpty(null);
    }

    @Override
    public void onError(String str) {
        outerActivity.emptyView.showError((String) null);
    }
}
