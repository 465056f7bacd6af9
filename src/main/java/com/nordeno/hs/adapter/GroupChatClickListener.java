/*
 * Opens ChatActivity from the adapter's stored context for the captured group, putting chatType 2
 * and the group id under userId in the intent.
 */
package com.nordeno.hs.adapter;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.ui.im.ChatActivity;

class GroupChatClickListener implements View.OnClickListener {

    final GroupAdapter owner;
    final EMGroup group;

    GroupChatClickListener(GroupAdapter owner, EMGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.mContext, ChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", group.getGroupId());
        owner.mContext.startActivity(intent);
    }
}
