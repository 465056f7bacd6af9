/*
 * Passes the getDiagramInfo answer to RoomstateActivity.showDiagram and reports failures as
 * toasts.
 */
package com.nordeno.hs.ui.datacenter.roomstate;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomstateViewResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * Delivers the room-state dashboard to the activity.
 */
class RoomstateViewCallback extends ResultCallback<RoomstateViewResult> {
    final RoomstateActivity activity;

    RoomstateViewCallback(RoomstateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Clears the loading shown in setupViews.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomstateViewResult result) {
        // With no data the dashboard keeps its current contents.
        if (result.getData() != null) {
            activity.showDiagram(result.getData());
        }
    }

    @Override
    public void onFailureData(RoomstateViewResult result) {
        ToastUtil.showToast(activity.mContext, R.string.tip_get_data_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
