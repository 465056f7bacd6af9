/*
 * Implements the secondary-text hook of EaseConversationList for MsgFragment. It returns null for
 * every last message, so it never supplies any custom secondary text.
 */
package com.nordeno.hs.ui.home;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

class MsgConversationHelper implements EaseConversationList.EaseConversationListHelper {
    final MsgFragment fragment;

    MsgConversationHelper(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String onSetItemSecondaryText(EMMessage lastMessage) {
        return null;
    }
}
