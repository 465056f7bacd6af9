/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Conversations and messages of the logged-in user, kept in memory (each user has his own). Sending stores the message
 * in its conversation and reports success at once; with no server, nothing is delivered to other devices, and no
 * message arrives from one, so message listeners are never called.
 */
public class EMChatManager {
    static final int USER_NOT_LOGIN = 201;
    static final int GROUP_NOT_JOINED = 602;
    static final int MESSAGE_INVALID = 500;

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    /** Conversations removed from the list without deleting their messages, per user. */
    private final Map<String, Map<String, EMConversation>> keptByUser = new HashMap<>();

    EMChatManager() {
    }

    /** The live map of the current user's conversations by id; iterate it while holding its lock. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations();
    }

    /** The conversation with this id, or null when there is none. */
    public EMConversation getConversation(String id) {
        return getConversation(id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        Map<String, EMConversation> conversations = conversations();
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = kept().remove(id);
                if (conversation == null && createIfNotExists) {
                    conversation = new EMConversation(id, type != null ? type : EMConversation.EMConversationType.Chat);
                }
                if (conversation != null) {
                    conversations.put(id, conversation);
                }
            }
            return conversation;
        }
    }

    /** Removes the conversation from the list; its messages are kept (and come back with it) unless deleteMessages. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> conversations = conversations();
        synchronized (conversations) {
            EMConversation conversation = conversations.remove(id);
            if (conversation == null) {
                conversation = kept().remove(id);
            }
            if (conversation == null) {
                return false;
            }
            if (deleteMessages) {
                conversation.clearAllMessages();
            } else {
                kept().put(id, conversation);
            }
            return true;
        }
    }

    /** Stores the message in its conversation (created when needed) without sending it. */
    public void saveMessage(EMMessage message) {
        if (message == null || message.getType() == EMMessage.Type.CMD || message.conversationId() == null) {
            return;
        }
        conversationOf(message).insertMessage(message);
    }

    /** Replaces the stored copy of a message (same id) with this one. */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null || !conversation.contains(message.getMsgId())) {
            return false;
        }
        conversation.insertMessage(message);
        return true;
    }

    /** The current user's message with this id, or null. */
    public EMMessage getMessage(String messageId) {
        Map<String, EMConversation> conversations = conversations();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.getMessage(messageId, false);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Sends the message: it needs a logged-in user and a receiver, and a group message needs a group the user is in.
     * A command message is not stored; any other message is stored in its conversation with status SUCCESS (or FAIL).
     * The message's status callback is told the outcome before this returns.
     */
    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        int error = 0;
        String reason = null;
        if (client.getCurrentUser() == null) {
            error = USER_NOT_LOGIN;
            reason = "not logged in";
        } else if (message.getTo() == null || message.getTo().isEmpty()) {
            error = MESSAGE_INVALID;
            reason = "no receiver";
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat
                && client.groupManager().getGroup(message.getTo()) == null) {
            error = GROUP_NOT_JOINED;
            reason = "not a member of group " + message.getTo();
        }
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (error == 0 && message.getBody() instanceof EMFileMessageBody) {
            ((EMFileMessageBody) message.getBody()).markUploaded();
        }
        if (message.getType() != EMMessage.Type.CMD && message.getTo() != null && client.getCurrentUser() != null) {
            message.setUnread(false);
            conversationOf(message).insertMessage(message);
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            if (error == 0) {
                callback.onProgress(100, null);
                callback.onSuccess();
            } else {
                callback.onError(error, reason);
            }
        }
    }

    /** No message arrives here (see above), so the listener is not kept. */
    public void addMessageListener(EMMessageListener listener) {
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
        }
        return getConversation(message.conversationId(), type, true);
    }

    private synchronized Map<String, EMConversation> conversations() {
        String user = userKey();
        Map<String, EMConversation> map = conversationsByUser.get(user);
        if (map == null) {
            map = new Hashtable<>();
            conversationsByUser.put(user, map);
        }
        return map;
    }

    private synchronized Map<String, EMConversation> kept() {
        String user = userKey();
        Map<String, EMConversation> map = keptByUser.get(user);
        if (map == null) {
            map = new HashMap<>();
            keptByUser.put(user, map);
        }
        return map;
    }

    private static String userKey() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? "" : user;
    }
}
