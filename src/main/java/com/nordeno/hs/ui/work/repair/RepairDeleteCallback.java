/*
 * Handles the result of deleting a repair record from RepairDetailActivity. On code 0 it shows the
 * delete-success toast, posts a LogoutEvent on the default EventBus and finishes the activity. A
 * non-zero code in onSuccess does nothing. Failure data shows the delete-failed toast and errors
 * show the error text; in both cases the activity stays open.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除
 */
class RepairDeleteCallback extends ResultCallback<BaseResult> {

    final RepairDetailActivity activity;

    RepairDeleteCallback(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.tip_delete_suc);
            EventBus.getDefault().post(new LogoutEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(activity.mContext, R.string.tip_delete_failed);
    }

    @Override
    public void onError(String error) {
        ToastUtil.showText(activity.mContext, error);
    }
}
