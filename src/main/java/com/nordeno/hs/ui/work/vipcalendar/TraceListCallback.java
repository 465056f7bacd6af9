/*
 * Receives the guest's trace list for GuestDetailActivity and feeds it to traceAdapter. Every
 * outcome ends by hiding the loading indicator, and only onError shows a toast.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.VipTraceListResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 加载轨迹
 */
class TraceListCallback extends ResultCallback<VipTraceListResult> {
    final GuestDetailActivity activity;

    TraceListCallback(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(VipTraceListResult result) {
        // A nonzero code keeps the previous traceList and adapter contents.
        if(result.getCode() == 0){
            activity.traceList = result.getData();
            activity.traceAdapter.setNewData(activity.traceList);
        }

        activity.dismissLoading();
    }

    @Override
    public void onFailureData(VipTraceListResult result) {
        activity.dismissLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(activity.mContext, error);
        activity.dismissLoading();
    }
}
