/*
 * Handles the room-count response for the statistics screen. On code 0 it stores the per-type
 * count list on the activity. When that list is non-empty, it also binds the first entry as the
 * summary and shows the total. Failures show a no-data toast, and errors show both a toast and the
 * error view.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomCountResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class StatisticalRoomCountCallback extends ResultCallback<RoomCountResult> {
    final StatusStatisticalActivity activity;

    StatisticalRoomCountCallback(StatusStatisticalActivity a) {activity = a;}

    @Override
    public void onPreRequest() {}

    @Override
    public void onSuccess(RoomCountResult roomCountResult) {
        if (roomCountResult.getCode() == 0) {
            List<RoomCountResult.RoomCountData.RoomCountTypeInfoListBean> countList = roomCountResult.getData().getRoomCountTypeInfoList();
            // This is stored even when null or empty, so readers of countInfoList must check it
            // themselves.
            activity.countInfoList = countList;
            if (countList != null && countList.size() > 0) {
                activity.bindSummaryStats(countList.get(0));
                activity.mTvTotalNumber.setText(String.valueOf(roomCountResult.getData().getTotalNum()));
            }
        }
        // This runs for any code, so a nonzero code still removes the loading state without
        // showing data.
        activity.emptyView.hide();
    }

    @Override
    public void onFailureData(RoomCountResult roomCountResult) {
        ToastUtil.show(activity.mContext, R.string.no_data);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
        activity.emptyView.showError(msg);
    }
}
