/*
 * UI-thread failure step of a rename: it hides the loading indicator and shows the
 * group_rename_failed toast. The displayed name and groupName stay as they were.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class GroupRenameFailedTask implements Runnable {
    final ChangeGroupNameTask task;

    GroupRenameFailedTask(ChangeGroupNameTask this$2) {
        this.task = this$2;
    }

    @Override
    public void run() {
        task.listener.activity.dismissLoading();
        ToastUtil.showToast(task.listener.activity.mContext, R.string.group_rename_failed);
    }
}
