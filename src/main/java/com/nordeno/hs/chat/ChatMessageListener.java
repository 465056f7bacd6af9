/*
 * Handles incoming chat SDK callbacks for ImManager. For each received message it first caches the
 * sender's profile from the message's extension attributes. A recall marker then removes the
 * referenced message from its conversation. Any other message raises a notification when no
 * activity is in the foreground, and text bodies are rewritten last. Command messages with the
 * group-read action are stored as ImGroupRead records. A recall callback saves a local text notice
 * in place of the recalled message. The listener reads the easeUI and context fields that
 * ImManager.init sets, so it only works after init.
 */
package com.nordeno.hs.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.nordeno.hs.R;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.BackEvent;
import com.nordeno.hs.model.normal.ImGroupRead;
import com.nordeno.hs.model.normal.ImUser;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/*
                 * 消息监听
                 */
class ChatMessageListener implements EMMessageListener {
    /**
     * Supplies easeUI for foreground checks and notifications, and context for the recall notice
     * text.
     */
    final ImManager manager;

    ChatMessageListener(ImManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            lib.log.core.Logger.debug("onMessageReceived id : " + message.getMsgId());
            lib.log.core.Logger.debug(": from" + message.getFrom());
            lib.log.core.Logger.debug(": userId" + message.getUserName());

            lib.log.core.Logger.debug(": nick" + message.getStringAttribute("username", null));
            lib.log.core.Logger.debug(": avatar" + message.getStringAttribute("avatar", null));
            lib.log.core.Logger.debug(": phone" + message.getStringAttribute("phone", ""));
            lib.log.core.Logger.debug(": dep" + message.getStringAttribute("dep", ""));
            lib.log.core.Logger.debug(": job" + message.getStringAttribute("job", ""));

            // The profile is saved only when the username attribute exists. It is then read again
            // with an empty default, and the avatar may be stored as null.
            String nick = message
                    .getStringAttribute("username", null);
            if (nick != null) {
                // 保存im用户信息
                ImManager.saveImUser(
                        message.getUserName(),
                        message.getStringAttribute("username",
                                ""),
                        message.getStringAttribute("avatar",
                                null),
                        message.getStringAttribute("phone",
                                ""),
                        message.getStringAttribute("dep", ""),
                        message.getStringAttribute("job", ""));
            }
            // File messages are only logged here; nothing is downloaded or stored.
            if (message.getType() == EMMessage.Type.FILE) {
                EMNormalFileMessageBody body = (EMNormalFileMessageBody) message
                        .getBody();
                String url = body.toString();
                lib.log.core.Logger.debug("getRemoteUrl: " + url);
            }


            //get message's extension(extra) attribute
            if (message.getBooleanAttribute("message_recall", false)) {
                // A recall marker names its target through context_msg_id; if the conversation or
                // that id is missing, nothing is removed.
                String contextMenuMessage = message.getStringAttribute("context_msg_id", null);
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                if (conversation != null && contextMenuMessage != null) {
                    EMMessage recalled = conversation.getMessage(contextMenuMessage, false);
                    // The message is removed only when the marker's sender equals the original
                    // sender, so a marker from another user leaves the message in place.
                    if (recalled != null && message.getFrom() != null
                            && message.getFrom().equals(recalled.getFrom())) {
                        conversation.removeMessage(contextMenuMessage);
                    }
                }
            } else {
                // notify new message
                if(!manager.easeUI.hasForegroundActivies()){
                    // The notifier runs only while no activity is in the foreground, so open chat
                    // screens are not interrupted.
                    manager.easeUI.getNotifier().onNewMsg(message);
                }
            }
            // Runs for every message, recall markers included; only TXT messages are changed.
            ImManager.rewriteTextMessage(message);
        }
        // One BackEvent per batch, posted after the loop, even for an empty list.
        EventBus.getDefault().post(new BackEvent());
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            // Only the cmd_group_read action is handled. Its cmd_msg_id attribute is the one
            // sendGroupReadReceipt sets, so contextMsgId is the message that was read.
            if (cmdMsgBody.action().equals("cmd_group_read")) {
                //群消息已读回执
                ImGroupRead imGroupRead = new ImGroupRead();
                imGroupRead.cmdMsgId = message.getMsgId();
                imGroupRead.contextMsgId = message.getStringAttribute("cmd_msg_id", null);
                imGroupRead.fromId = message.getFrom();
                RealmDao.saveImGroupRead(imGroupRead);

                // Posted once per receipt, unlike the once-per-batch event in onMessageReceived.
                EventBus.getDefault().post(new BackEvent());

            }
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

        for (EMMessage message : messages) {

        }

    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            // A recalled group message that mentioned this user also clears that group's at-me
            // marker.
            if (msg.getChatType() == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(msg)) {
                EaseAtMessageHelper.get().removeAtMeGroup(msg.getTo());
            }
            // The notice is built as a received message and written with saveMessage, so it stays
            // local and is never sent.
            EMMessage msgNotification = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            // fall back to the sender id when no profile is cached
            ImUser recallUser = RealmDao.getImUser(msg.getFrom());
            String recallNick = recallUser != null ? recallUser.nick : msg.getFrom();
            EMTextMessageBody txtBody = new EMTextMessageBody(String.format(manager.context.getString(R.string.msg_recall_by_user), recallNick));
            msgNotification.addBody(txtBody);
            msgNotification.setFrom(msg.getFrom());
            msgNotification.setTo(msg.getTo());
            msgNotification.setUnread(false);
            // Both times come from the recalled message, so the notice takes its place in time
            // order.
            msgNotification.setMsgTime(msg.getMsgTime());
            msgNotification.setLocalTime(msg.getMsgTime());
            msgNotification.setChatType(msg.getChatType());
            // Carries the same message_recall key that onMessageReceived checks.
            msgNotification.setAttribute("message_recall", true);
            EMClient.getInstance().chatManager().saveMessage(msgNotification);
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
