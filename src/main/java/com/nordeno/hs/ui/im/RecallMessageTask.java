/*
 * Recalls the message under the context menu. It sends a recall notice to that message's
 * recipient, then deletes the original from the local conversation and refreshes the list.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nordeno.hs.R;

class RecallMessageTask implements Runnable {

    final ChatMenuListener parent;

    RecallMessageTask(ChatMenuListener parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        EMMessage msgNotification = EMMessage.createTxtSendMessage(" ",
                parent.fragment.contextMenuMessage.getTo());
        // The notice gets a text body from msg_recall_by_self and two attributes: the recall flag
        // and the recalled message's id.
        EMTextMessageBody txtBody = new EMTextMessageBody(parent.fragment.getResources().getString(R.string.msg_recall_by_self));
        msgNotification.addBody(txtBody);
        msgNotification.setAttribute("message_recall", true);
        msgNotification.setAttribute("context_msg_id", parent.fragment.contextMenuMessage.getMsgId());
        parent.fragment.sendMessage(msgNotification);
        // Local removal happens only after sendMessage, and the refresh then redraws the list
        // without the message.
        parent.fragment.conversation.removeMessage(parent.fragment.contextMenuMessage.getMsgId());
        parent.fragment.messageList.refresh();
    }
}
