/*
 * Handles the result of submitting an edited repair from RepairEditActivity. On code 0 it either
 * passes submitValue to sendMessages when msgEnabled is set, or posts a LogoutEvent, shows the
 * edit-success toast and returns to RepairActivity. On failure data, code 24 opens the room-status
 * dialog, whose listener also returns to RepairActivity. Any other failure code shows the
 * edit-failed toast.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交
 */
class RepairEditSubmitCallback extends ResultCallback<BaseResult> {

    final RepairEditActivity activity;
    /**
     * Used only as the argument to sendMessages after a successful submit.
     */
    final String submitValue;

    RepairEditSubmitCallback(RepairEditActivity activity, String submitValue) {
        this.activity = activity;
        this.submitValue = submitValue;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            // In the msgEnabled branch, this callback does not dismiss loading, show the success
            // toast or navigate.
            if (activity.msgEnabled) {
                //发送消息
                activity.sendMessages(submitValue);
            } else {
                activity.dismissLoading();
                EventBus.getDefault().post(new LogoutEvent());
                ToastUtil.showToast(activity.mContext, R.string.tip_edit_suc);
                activity.goActivity(RepairActivity.class);
            }
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        activity.dismissLoading();
        // Example: a failure result with code 24 gets the dialog; code 1 gets the edit-failed
        // toast.
        if (result.getCode() == 24) {
            PopupDialogs.showCancelableConfirm(activity.mContext,
                    activity.getString(R.string.tip_room_status_dirty), false,
                    new RepairEditNavigateListener(this));
        } else {
            ToastUtil.showToast(activity.mContext, R.string.tip_edit_failed);
        }
    }

    @Override
    public void onError(String error) {
        // Errors keep the user on the edit screen with the error text shown.
        activity.dismissLoading();
        ToastUtil.showText(activity.mContext, error);
    }
}
