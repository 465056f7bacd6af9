/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Conversations and messages of the logged-in user, kept in memory (each user has his own). Sending stores the message
 * in its conversation and reports success at once. There is no server and nothing reaches other devices: a message is
 * delivered on this device, kept for its receiver (the peer, or every other member of the group) until he logs in
 * here; it then lands in his conversation, unread, and the message listeners are told.
 */
public class EMChatManager {
    static final int USER_NOT_LOGIN = 201;
    static final int GROUP_NOT_JOINED = 602;
    static final int MESSAGE_INVALID = 500;

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    /** Conversations removed from the list without deleting their messages, per user. */
    private final Map<String, Map<String, EMConversation>> keptByUser = new HashMap<>();
    /** Messages for users who are not logged in, per user, oldest first. */
    private final Map<String, List<EMMessage>> pendingByUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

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
     * Sends the message: it needs a logged-in user and a receiver, a group message needs a group the user is in, and an
     * attachment is uploaded first.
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
        if (error == 0 && message.getBody() instanceof EMFileMessageBody
                && !((EMFileMessageBody) message.getBody()).upload()) {
            error = MESSAGE_INVALID;
            reason = "attachment cannot be read";
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (message.getType() != EMMessage.Type.CMD && message.getTo() != null && client.getCurrentUser() != null) {
            message.setUnread(false);
            conversationOf(message).insertMessage(message);
        }
        if (error == 0) {
            deliver(message);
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

    public void addMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /** Keeps a copy of the sent message for each receiver: the peer, or the group's other members (chat rooms: none). */
    private void deliver(EMMessage message) {
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(message.getTo());
            receivers.add(group.getOwner());
            receivers.addAll(group.getMembers());
        }
        receivers.remove(message.getFrom());
        synchronized (pendingByUser) {
            for (String receiver : receivers) {
                List<EMMessage> pending = pendingByUser.get(receiver);
                if (pending == null) {
                    pending = new ArrayList<>();
                    pendingByUser.put(receiver, pending);
                }
                pending.add(message.receivedCopy());
            }
        }
    }

    /**
     * Hands the logged-in user what was sent to him while he was away: each message goes into its conversation
     * (commands are not stored), then the listeners hear of the messages and of the commands.
     */
    void receivePending() {
        List<EMMessage> pending;
        synchronized (pendingByUser) {
            pending = pendingByUser.remove(userKey());
        }
        if (pending == null) {
            return;
        }
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : pending) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                conversationOf(message).insertMessage(message);
                messages.add(message);
            }
        }
        List<EMMessageListener> told;
        synchronized (listeners) {
            told = new ArrayList<>(listeners);
        }
        for (EMMessageListener listener : told) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(messages);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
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
