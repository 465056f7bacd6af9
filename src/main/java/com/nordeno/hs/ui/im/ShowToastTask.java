/*
 * Shows a toast with a fixed string resource, using the activity context reached through the
 * RemoveMemberTask chain.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.util.ToastUtil;

class ShowToastTask implements Runnable {
    final RemoveMemberTask removeTask;

    ShowToastTask(RemoveMemberTask removeMemberTask) {
        this.removeTask = removeMemberTask;
    }

    @Override
    public void run() {
        ToastUtil.showToast(removeTask.parent.parent.activity.mContext, 2131690018);
    }
}
