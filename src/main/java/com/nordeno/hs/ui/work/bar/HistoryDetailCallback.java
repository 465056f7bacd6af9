/*
 * Receives the sale rows for one date group and stores them in that group of BarHistoryActivity's
 * list. The group position is fixed when the callback is built.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BarHistoryListResult;
import com.nordeno.hs.util.ToastUtil;

class HistoryDetailCallback extends ResultCallback<BarHistoryListResult> {
    BarHistoryActivity activity;
    int groupPosition;

    HistoryDetailCallback(BarHistoryActivity activity, int groupPosition) {
        this.activity = activity;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BarHistoryListResult body) {
        // A non-zero code, or a failure, leaves the group's detailList null, so expanding the
        // group again sends a new request.
        if (body.getCode() == 0) {
            //设置子条目数据
            activity.histories.get(groupPosition).detailList = body.getData();
            activity.adapter.setData(activity.histories);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BarHistoryListResult body) {

    }

    @Override
    public void onError(String errorString) {
        ToastUtil.showText(activity.mContext, errorString);
    }
}
