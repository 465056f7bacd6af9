/*
 * UI-thread step run after leaving a group. It hides loading, returns RESULT_OK to the caller,
 * posts a NoticeEvent on the default EventBus, and closes this activity. It also finishes the chat
 * screen held in ChatActivity.instance.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;

import com.nordeno.hs.c.NoticeEvent;
import com.nordeno.hs.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

class ChatExitTask implements Runnable {
    final LeaveGroupTask task;

    ChatExitTask(LeaveGroupTask this$1) {
        task = this$1;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
        task.activity.setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new NoticeEvent());
        task.activity.finish();

        BaseActivity chatActivity = ChatActivity.instance;
        // instance is null when no chat screen is registered, and then only this activity closes.
        if(chatActivity != null){
            chatActivity.finish();
        }
    }
}
