package com.nordeno.hs.chat;

import com.hyphenate.EMGroupChangeListener;
import com.nordeno.hs.c.BackEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 群组状态监听: every change posts BackEvent, so the conversation list and an open chat reload.
 */
final class ItemClickListener implements EMGroupChangeListener {

    @Override
    public void onMemberJoined(String groupId, String member) {
        EventBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        EventBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        EventBus.getDefault().post(new BackEvent());
    }
}
