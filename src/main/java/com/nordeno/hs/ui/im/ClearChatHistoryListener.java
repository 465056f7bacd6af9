/*
 * Confirmation callback for clearing a one-to-one chat's history. A positive answer clears all
 * messages of the conversation keyed by the activity's chatUser. A negative answer changes
 * nothing.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.nordeno.hs.b.BoolResultListener;

class ClearChatHistoryListener implements BoolResultListener {
    final ChatDetailActivity activity;

    ClearChatHistoryListener(ChatDetailActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        // false means the prompt was declined, so the history is kept.
        if(ifSuccess){
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(activity.chatUser);
            // clear all records in the conversation
            conversation.clearAllMessages();
        }
    }
}
