package com.nordeno.hs.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMConversation;
import com.nordeno.hs.ui.im.ChatActivity;

/**
 * Opens the chat of the clicked conversation. chatType is set for group conversations only: 3 for
 * chat rooms, 2 for other groups; a one-to-one chat passes none.
 */
class RoomCallback implements AdapterView.OnItemClickListener {
    final MsgFragment fragment;

    RoomCallback(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EMConversation conversation = (EMConversation) parent.getItemAtPosition(position);
        Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
        if (conversation.isGroup()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                intent.putExtra("chatType", 3);
            } else {
                intent.putExtra("chatType", 2);
            }
        }
        intent.putExtra("userId", conversation.conversationId());
        fragment.startActivity(intent);
    }
}
