/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** One chat message: type, direction, parties, body, times, status and typed extension attributes. */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, VOICE, FILE, CMD
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, CREATE
    }

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private long msgTime;
    private boolean unread;
    private Status status = Status.CREATE;
    private EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this(type, direct, String.valueOf(ids.incrementAndGet()));
    }

    private EMMessage(Type type, Direct direct, String msgId) {
        this.type = type;
        this.direct = direct;
        this.msgId = msgId;
        this.msgTime = System.currentTimeMillis();
    }

    /** A message the current user is going to send. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** A message the current user has received; it starts unread. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        EMMessage message = createSendMessage(Type.FILE);
        message.body = new EMNormalFileMessageBody(new File(filePath));
        message.to = username;
        return message;
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.body = new EMImageMessageBody(new File(imagePath));
        message.to = username;
        return message;
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int duration, String username) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.body = new EMVideoMessageBody(videoPath, thumbPath, duration);
        message.to = username;
        return message;
    }

    /** The copy that a receiver of this sent message gets: the same id, parties, body, attributes and time; unread. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE, msgId);
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.body = body;
        copy.attributes.putAll(attributes);
        copy.msgTime = msgTime;
        copy.unread = true;
        copy.status = Status.SUCCESS;
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party of a one-to-one message: the receiver of a sent message, the sender of a received one. */
    public String getUserName() {
        String me = EMClient.getInstance().getCurrentUser();
        if (from != null && from.equals(me)) {
            return to;
        }
        return from;
    }

    /** The conversation this message belongs to: the other party, or the group or chat room id. */
    public String conversationId() {
        if (chatType == ChatType.Chat) {
            return direct == Direct.SEND ? to : from;
        }
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** Sets the body (a message has one body; a later one replaces it). */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** Nothing here orders or shows messages by their local time, so it is not kept. */
    public void setLocalTime(long localTime) {
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }
}
