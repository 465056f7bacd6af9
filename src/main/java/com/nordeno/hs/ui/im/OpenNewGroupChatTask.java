/*
 * UI-thread success step of group creation: it hides loading, posts a NoticeEvent on the default
 * EventBus, and opens ChatActivity for the new group.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;

import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.c.NoticeEvent;

import org.greenrobot.eventbus.EventBus;

class OpenNewGroupChatTask implements Runnable {
    final CreateGroupFromChatTask task;
    final EMGroup group;

    OpenNewGroupChatTask(CreateGroupFromChatTask createGroupFromChatTask, EMGroup group) {
        task = createGroupFromChatTask;
        this.group = group;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
        EventBus.getDefault().post(new NoticeEvent());

        Intent intent1 = new Intent(task.activity,ChatActivity.class);
        intent1.putExtra("chatType", 2);
        // group is non-null here, because this task is posted only after createGroup has returned.
        intent1.putExtra("userId", group.getGroupId());
        task.activity.startActivity(intent1);
    }
}
