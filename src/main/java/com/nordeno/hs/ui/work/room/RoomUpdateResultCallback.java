package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * Reports the outcome of a status change; only code 0 shows success and reloads, and any other
 * code in onSuccess shows nothing.
 */
class RoomUpdateResultCallback extends ResultCallback<BaseResult> {
    final RoomActivity activity;

    RoomUpdateResultCallback(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.change_success);
            activity.reloadData();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.change_failed);
    }

    @Override
    public void onError(String msg) {
        // The error message is shown exactly as received.
        ToastUtil.showError(activity.mContext, msg);
    }
}
