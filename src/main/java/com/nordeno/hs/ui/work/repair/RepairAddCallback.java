/*
 * Handles the response to submitting a repair from RepairAddActivity, and keeps the description so
 * it can be handed on to sendMessages. On success, either messages follow or the screen closes. On
 * failure, the result code picks a notice, a confirm dialog or a toast. For code 1001 the dialog's
 * answer goes to RepairUnableRoomConfirmCallback, which commits again with only the usable rooms.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.result.AddRepairResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RepairAddCallback extends ResultCallback<AddRepairResult> {
    final RepairAddActivity activity;
    final String description;

    RepairAddCallback(RepairAddActivity activity, String description) {
        this.activity = activity;
        this.description = description;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(AddRepairResult body) {
        if (body.getCode() == 0) {
            // With the message switch on, the description goes to sendMessages and the screen stays
            // open here; otherwise it closes now.
            if (activity.msgSwitch.isSwitchOpen()) {
                activity.sendMessages(description);
            } else {
                activity.dismissLoading();
                // Posts a LogoutEvent on the default EventBus first, then shows the success toast
                // and closes the screen.
                EventBus.getDefault().post(new LogoutEvent());
                ToastUtil.showToast(activity.mContext, R.string.repairsucc);
                activity.finish();
            }
        }
    }

    @Override
    public void onFailureData(AddRepairResult body) {
        activity.dismissLoading();
        // Codes 1000 and 1002 only inform, with no cancel button and no follow-up callback. Code
        // 1001 lists the rooms in unableRoom and asks whether to go on. Any other code gets a
        // generic failure toast.
        if (body.getCode() == 1000) {
            PopupDialogs.showConfirmNoCancel(activity.mContext, activity.mContext.getResources().getString(R.string.usingTips), null);
        } else if (body.getCode() == 1001) {
            PopupDialogs.showConfirm(activity.mContext,
                    activity.joinRooms(body.getData().unableRoom) + activity.mContext.getResources().getString(R.string.repairConfirm)
                    , new RepairUnableRoomConfirmCallback(RepairAddCallback.this, body));
        } else if (body.getCode() == 1002){
            PopupDialogs.showConfirmNoCancel(activity.mContext,
                    activity.joinRooms(body.getData().unableRoom) + activity.mContext.getResources().getString(R.string.repairUnReport), null);
        } else {
            ToastUtil.showToast(activity.mContext, R.string.weixiubaofail);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
