/*
 * Confirmation callback for clearing a group chat's history. A positive answer clears all messages
 * of the conversation keyed by the activity's groupId. A negative answer changes nothing.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.nordeno.hs.b.BoolResultListener;

class ClearGroupHistoryListener implements BoolResultListener {
    final GroupDetailsActivity activity;

    ClearGroupHistoryListener(GroupDetailsActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        // false means the prompt was declined, so the history is kept.
        if(ifSuccess){
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(activity.groupId);
            // clear all records in the conversation
            conversation.clearAllMessages();
        }
    }
}
