/*
 * Runs on the UI thread after the group is destroyed. It closes the loading indicator, returns
 * RESULT_OK, finishes the details screen, posts a NoticeEvent and also finishes the chat screen if
 * one is held.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;

import com.nordeno.hs.c.NoticeEvent;
import com.nordeno.hs.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

class DestroyGroupSuccessTask implements Runnable {
    final DestroyGroupTask task;
    DestroyGroupSuccessTask(DestroyGroupTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        task.activity.dismissLoading();
        task.activity.setResult(Activity.RESULT_OK);
        task.activity.finish();
        EventBus.getDefault().post(new NoticeEvent());
        // The static instance may be null, so it is checked before finish is called on it.
        BaseActivity chatActivity = ChatActivity.instance;
        if (chatActivity != null) {
            chatActivity.finish();
        }
    }
}
