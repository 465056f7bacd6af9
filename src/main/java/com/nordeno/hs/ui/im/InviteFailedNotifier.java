/*
 * UI-thread failure step of InviteUsersTask. It only shows the group_invite_failed toast and does
 * not touch the loading indicator.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class InviteFailedNotifier implements Runnable {
    final InviteUsersTask task;

    InviteFailedNotifier(InviteUsersTask this$1) {
        this.task = this$1;
    }

    @Override
    public void run() {
        ToastUtil.showToast(task.activity.mContext, R.string.group_invite_failed);
    }
}
