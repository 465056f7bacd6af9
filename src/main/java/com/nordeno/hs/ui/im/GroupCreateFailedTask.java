/*
 * UI-thread failure step of CreateGroupFromChatTask: it hides the loading indicator and shows the
 * group_create_failed toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class GroupCreateFailedTask implements Runnable {
    final CreateGroupFromChatTask task;

    GroupCreateFailedTask(CreateGroupFromChatTask createGroupFromChatTask) {
        task = createGroupFromChatTask;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
        ToastUtil.showToast(task.activity.mContext, R.string.group_create_failed);
    }
}
