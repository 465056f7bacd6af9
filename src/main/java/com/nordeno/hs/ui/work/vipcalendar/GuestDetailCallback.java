/*
 * Receives the guest detail response for GuestDetailActivity, then stores and shows the data when
 * the code is 0. It then starts the trace load for the guest's accno. Failures and errors show a
 * toast and hide the loading indicator.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.GuestDetailResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 加载详情
 */
class GuestDetailCallback extends ResultCallback<GuestDetailResult> {
    final GuestDetailActivity activity;

    GuestDetailCallback(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(GuestDetailResult result) {
        if(result.getCode() == 0){
            activity.guestDetail = result.getData();
            activity.showDetail(result.getData());
        }

        // This runs whatever the code, using the detail kept from this or an earlier success.
        activity.loadTraces(activity.guestDetail.getAccno());
    }

    @Override
    public void onFailureData(GuestDetailResult result) {
        ToastUtil.showRes(activity.mContext, R.string.empty_vip_data);
        activity.dismissLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(activity.mContext, error);
        activity.dismissLoading();
    }
}
