/*
 * Runs when the room-status dialog opened by RepairEditSubmitCallback closes. It posts a
 * LogoutEvent and opens RepairActivity through goActivity, whatever boolean the dialog returns.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.c.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

class RepairEditNavigateListener implements BoolResultListener {

    final RepairEditSubmitCallback parentCallback;

    RepairEditNavigateListener(RepairEditSubmitCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        EventBus.getDefault().post(new LogoutEvent());
        parentCallback.activity.goActivity(RepairActivity.class);
    }
}
