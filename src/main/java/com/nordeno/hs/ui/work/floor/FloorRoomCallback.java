/*
 * Receives the floor-by-room status table for FloorRoomFragment and copies its rows, floor names
 * and column headers into the fragment's fields before rebuilding the views. The fragment's
 * loadRooms has already emptied those lists before sending the request. Each path that calls
 * initView and renderHeaders therefore draws either the new data or an empty table. renderHeaders
 * also hides the loading indicator, so every path ends with it hidden.
 */
package com.nordeno.hs.ui.work.floor;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FloorRoomResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;

class FloorRoomCallback extends ResultCallback<FloorRoomResult> {

    /**
     * This is the fragment whose fields, adapters and views the callback updates.
     */
    final FloorRoomFragment finishLoading;

    FloorRoomCallback(FloorRoomFragment finishLoading) {
        this.finishLoading = finishLoading;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(FloorRoomResult fristPageResult) {
        if (fristPageResult.getCode() == 0) {
            if (fristPageResult.getData() != null) {
                finishLoading.data = fristPageResult.getData();

                finishLoading.floorNames = new ArrayList<String>();
                // Each row holds the floor name at index 0, followed by the cell values. The names
                // feed the left column. Headers are rebuilt only when at least one row arrives;
                // otherwise the cleared table and headers are redrawn.
                if (finishLoading.data.getDatas() != null && finishLoading.data.getDatas().size() > 0) {
                    for (int i = 0; i < finishLoading.data.getDatas().size(); i++) {
                        finishLoading.floorNames.add(finishLoading.data.getDatas().get(i).get(0));
                    }

                    // Each row is a list of strings with the floor name at index 0.
                    // RoomGridAdapter draws only the entries from index 1 on.
                    finishLoading.rows = finishLoading.data.getDatas();
                    finishLoading.headers = finishLoading.data.getRoomModels();
                    // The fixed label is put at index 0 so the header row lines up with the grid,
                    // whose cells start at row index 1 after the floor name. With room headers [A,
                    // B], the headers become [label, A, B] over cells 1, 2 and 3. The label is
                    // added only when at least one room header arrived.
                    if (finishLoading.headers != null && finishLoading.headers.size() > 0)
                        finishLoading.headers.add(0, "小计");
                    finishLoading.renderHeaders();
                    finishLoading.initView();
                } else {
                    finishLoading.initView();
                    finishLoading.renderHeaders();
                }
            } else {
                finishLoading.initView();
                finishLoading.renderHeaders();
            }
        } else {
            // A non-zero code draws nothing new; it only hides the loading indicator, and the
            // lists stay cleared.
            finishLoading.dismissLoading();
        }
    }

    @Override
    public void onFailureData(FloorRoomResult result) {
        // Shows the network error and redraws an empty table, because loadRooms cleared the lists
        // before the request.
        ToastUtil.showToast(finishLoading.mContext, R.string.http_error);
        finishLoading.initView();
        finishLoading.gridAdapter.notifyDataSetChanged();
        finishLoading.titleAdapter.notifyDataSetChanged();
        finishLoading.renderHeaders();
        finishLoading.dismissLoading();
    }

    @Override
    public void onError(String error) {
        // Unlike onFailureData, this path relies on renderHeaders to hide the loading indicator.
        ToastUtil.showToast(finishLoading.mContext, R.string.http_error);
        finishLoading.initView();
        finishLoading.renderHeaders();
    }
}
