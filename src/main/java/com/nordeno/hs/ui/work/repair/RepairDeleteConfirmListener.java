/*
 * Runs when the invalid-repair dialog opened by RepairDetailLoadCallback closes; it posts a
 * LogoutEvent and finishes the detail activity.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.c.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

class RepairDeleteConfirmListener implements BoolResultListener {

    final RepairDetailLoadCallback parentCallback;

    RepairDeleteConfirmListener(RepairDetailLoadCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        EventBus.getDefault().post(new LogoutEvent());
        parentCallback.activity.finish();
    }
}
