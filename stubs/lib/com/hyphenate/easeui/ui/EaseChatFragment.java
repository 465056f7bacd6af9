/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * One chat (arguments: EaseConstant.EXTRA_USER_ID and EaseConstant.EXTRA_CHAT_TYPE): a title bar (llLeft goes back,
 * the right side opens the chat's details through the helper), the message list and the input with its extend menu.
 * Sent messages get the sender attributes from the helper. Optional arguments: "forward_msg_id" (a message to send
 * again here) or "forward_file_path" (a file to send here), and "search_cursor_msg" (a message id to scroll to).
 * Messages reach a user only as he logs in, before any chat is open, so the EMMessageListener calls never come.
 */
public class EaseChatFragment extends EaseBaseFragment implements EMMessageListener {

    /** The app's hooks into the chat screen. */
    public interface EaseChatFragmentHelper {
        /** Adds extension attributes to a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToGroupChatDetails();

        void onEnterToSingleChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when the click was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message, View bubbleView);

        /** True when the click was handled (the default action then does not run). */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows the app draws itself; null for none. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int ITEM_PICTURE = 2;

    protected Bundle fragmentArgs;
    public int chatType;
    public String toChatUsername;
    public EMConversation conversation;
    public EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    public ClipboardManager clipboard;
    /** The message last long-pressed. */
    public EMMessage contextMenuMessage;
    public LinearLayout llLeft;
    protected TextView titleView;
    protected LinearLayout llRight;
    /** The sender profile that the helper stamps on sent messages: the current user's name and avatar. */
    protected String username;
    protected String avatar;
    protected String phone = "";
    protected String dep = "";
    protected String job = "";
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected boolean isMessageListInited;

    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener =
            new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View view) {
                    if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                        return;
                    }
                    if (itemId == ITEM_PICTURE) {
                        selectPicFromLocal();
                    }
                }
            };

    private final EMCallBack messageStatusCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            refreshList();
        }

        @Override
        public void onError(int code, String error) {
            refreshList();
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Builds the chat view (roaming, loading history from a server, does not apply here). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        Context context = getActivity();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEEEEEE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFF3F51B5);
        llLeft = new LinearLayout(context);
        llLeft.setGravity(Gravity.CENTER_VERTICAL);
        llLeft.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        llLeft.addView(titleText(context, "< 返回", 15));
        titleBar.addView(llLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = titleText(context, "", 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        llRight = new LinearLayout(context);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        llRight.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        llRight.addView(titleText(context, "详情", 15));
        titleBar.addView(llRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        messageList = new EaseChatMessageList(context);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String me = EMClient.getInstance().getCurrentUser();
        EaseUser self = me != null ? EaseUserUtils.getUserInfo(me) : null;
        username = self != null ? self.getNickname() : me;
        avatar = self != null ? self.getAvatar() : null;
        registerExtendMenuItem();
        inputMenu.init();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    @Override
    protected void setUpView() {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUserUtils.setUserNick(toChatUsername, titleView);
        } else {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            titleView.setText(group != null ? group.getGroupName() : toChatUsername);
        }
        onConversationInit();
        onMessageListInit();

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatFragmentHelper == null) {
                    return;
                }
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                    chatFragmentHelper.onEnterToSingleChatDetails();
                } else {
                    chatFragmentHelper.onEnterToGroupChatDetails();
                }
            }
        });

        String forwardFilePath = fragmentArgs.getString("forward_file_path");
        String forwardMsgId = fragmentArgs.getString("forward_msg_id");
        if (forwardFilePath != null) {
            sendFileMessage(forwardFilePath);
        } else if (forwardMsgId != null) {
            forwardMessage(forwardMsgId);
        }
        String cursorMsgId = fragmentArgs.getString("search_cursor_msg");
        if (cursorMsgId != null) {
            List<EMMessage> messages = conversation.getAllMessages();
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(cursorMsgId)) {
                    messageList.refreshSeekTo(i);
                    break;
                }
            }
        }
    }

    protected void onConversationInit() {
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
        // Unlike EaseUI, this does not load older messages from the local database into the
        // conversation, which EaseUI does when fewer than a page of them are in memory. The list
        // shows only what the conversation already holds.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        conversation.markAllMessagesAsRead();
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername);
        }
    }

    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View bubble) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message, bubble);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        isMessageListInited = true;
    }

    /** Registers the default extend menu items (here: a picture from the device). */
    protected void registerExtendMenuItem() {
        // Only the picture item is registered. EaseUI's fragment also registers take-picture and
        // location items, so the default handler here knows only ITEM_PICTURE.
        inputMenu.registerExtendMenuItem("图片", android.R.drawable.ic_menu_gallery, ITEM_PICTURE,
                extendMenuItemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike EaseUI, which adds this fragment as the chat manager's message listener here and
        // removes it in onStop, this only refreshes the list.
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCAL && data != null
                && data.getData() != null) {
            sendPicByUri(data.getData());
        }
    }

    /** Closes the extend menu if it is open, else leaves the chat. */
    public void onBackPressed() {
        // EaseUI also leaves the chat room here when the chat is a chat room; this finishes the
        // activity for every chat type alike.
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    // ---- sending ----

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            String atList = EaseAtMessageHelper.get().takeAtList(content);
            if (atList != null) {
                message.setAttribute(EaseAtMessageHelper.ATTR_AT_LIST, atList);
            }
        }
        sendMessage(message);
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendFileMessage(String filePath) {
        if (isFile(filePath)) {
            sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
        }
    }

    /** Sends the file behind the URI (a content URI is first copied into the app's cache). */
    protected void sendFileByUri(Uri uri) {
        sendFileMessage(pathOf(uri));
    }

    protected void sendPicByUri(Uri uri) {
        String path = pathOf(uri);
        if (isFile(path)) {
            sendImageMessage(path);
        }
    }

    /** Whether the path names an existing file; if not, a toast says so. */
    private boolean isFile(String path) {
        if (path == null || !new File(path).exists()) {
            Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the message to this chat: the helper adds its attributes, the chat type is set, then the client sends it
     * and the list shows it. May be called from any thread.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setMessageStatusCallback(messageStatusCallback);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    /** Sends a copy of the current user's message forwardMsgId (text or attachment) to this chat. */
    protected void forwardMessage(String forwardMsgId) {
        EMMessage source = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (source == null) {
            return;
        }
        switch (source.getType()) {
            case TXT:
                EMMessage text = EMMessage.createTxtSendMessage(((EMTextMessageBody) source.getBody()).getMessage(),
                        toChatUsername);
                for (String key : new String[]{"em_is_big_expression", "em_content_empty"}) {
                    if (source.getBooleanAttribute(key, false)) {
                        text.setAttribute(key, true);
                    }
                }
                sendMessage(text);
                break;
            // Unlike EaseUI, which falls back to the image's local thumbnail when the original
            // file is gone, this sends nothing in that case.
            case IMAGE:
                String imagePath = ((EMFileMessageBody) source.getBody()).getLocalUrl();
                if (imagePath != null && new File(imagePath).exists()) {
                    sendImageMessage(imagePath);
                }
                break;
            // EaseUI's forwardMessage handles only text and image messages; the video and file
            // branches here go beyond it. They take the local paths as they stand, and the file
            // branch shows the "file missing" toast when its path is null or gone.
            case VIDEO:
                EMVideoMessageBody video = (EMVideoMessageBody) source.getBody();
                sendVideoMessage(video.getLocalUrl(), video.getLocalThumb(), video.getDuration());
                break;
            case FILE:
                sendFileMessage(((EMFileMessageBody) source.getBody()).getLocalUrl());
                break;
            default:
                break;
        }
    }

    // ---- input ----

    /** Mentions a group member: puts his name, with "@" if autoAddAtSymbol, into the input. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (chatType != EaseConstant.CHATTYPE_GROUP || username == null
                || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EaseAtMessageHelper.get().addAtUser(username);
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String nick = user != null ? user.getNickname() : username;
        inputMenu.insertText(autoAddAtSymbol ? "@" + nick + " " : nick + " ");
    }

    public void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /** Puts a quote of a message (its sender's name and text) into the input. */
    public void inputQuote(String from, String text) {
        EaseUser user = EaseUserUtils.getUserInfo(from);
        String nick = user != null ? user.getNickname() : from;
        inputMenu.insertText("「" + nick + "：" + text + "」\n");
    }

    protected void selectPicFromLocal() {
        // ACTION_GET_CONTENT is used on every API level. EaseUI's fragment uses ACTION_PICK on the
        // media store images from API 19 on. The result comes back to onActivityResult under
        // REQUEST_CODE_LOCAL.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    // ---- EMMessageListener (never called: see above) ----

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    private void refreshList() {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    /** The file path behind a URI; a content URI is copied into the cache first. Null when it cannot be read. */
    private String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Context context = getActivity();
        String name = "file_" + System.currentTimeMillis();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null,
                null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = new File(cursor.getString(0)).getName();
                }
            } finally {
                cursor.close();
            }
        }
        File dir = new File(context.getCacheDir(), "chat_files/" + System.currentTimeMillis());
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return target.getAbsolutePath();
    }

    private static TextView titleText(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
