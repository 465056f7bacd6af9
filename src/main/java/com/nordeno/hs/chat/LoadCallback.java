package com.nordeno.hs.chat;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.nordeno.hs.ui.im.ChatActivity;

/**
 * 新消息通知的内容: the sender's nickname and the message, and a tap opens the chat.
 */
final class LoadCallback implements EaseNotifier.EaseNotificationInfoProvider {
    final ImManager manager;

    LoadCallback(ImManager manager) {
        this.manager = manager;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        EaseUser user = manager.getEaseUser(message.getFrom());
        return user.getNickname() + ": " + EaseCommonUtils.getMessageDigest(message);
    }

    /**
     * One sender: his message; several: how many people sent how many messages.
     */
    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        if (fromUsersNum <= 1 && messageNum <= 1) {
            return getDisplayedText(message);
        }
        return fromUsersNum + "个联系人发来" + messageNum + "条消息";
    }

    @Override
    public String getTitle(EMMessage message) {
        return manager.getEaseUser(message.getFrom()).getNickname();
    }

    /**
     * 0 keeps the app icon.
     */
    @Override
    public int getSmallIcon(EMMessage message) {
        return 0;
    }

    /**
     * Opens the message's chat, with the extras ChatFragment's forward flow also uses.
     */
    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = new Intent(manager.context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, message.conversationId());
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
        } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            intent.putExtra("chatType", EaseConstant.CHATTYPE_CHATROOM);
        }
        return intent;
    }
}
