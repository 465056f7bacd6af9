/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.TextFormater;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of one conversation, oldest first: a time line when five minutes or more passed, then a bubble beside
 * the sender's avatar (own messages on the right). The app's row provider may draw some messages itself. refresh may
 * be called from any thread.
 */
public class EaseChatMessageList extends FrameLayout {

    /** Clicks on a message row. */
    public interface MessageListItemClickListener {
        /** True when the click was handled. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message, View bubble);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EMMessage> messages = new ArrayList<>();
    private String toChatUsername;
    private int chatType;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;

    /**
     * This stub has only a Context constructor, so it cannot be inflated from a layout file,
     * unlike EaseUI's EaseChatMessageList, which layouts declare with attributes.
     */
    public EaseChatMessageList(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
    }

    /** Shows the conversation with toChatUsername; customChatRowProvider may be null. */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        this.customRowProvider = customChatRowProvider;
        reload();
        listView.setSelection(Math.max(0, messages.size() - 1));
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the conversation's current messages. */
    public void refresh() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    /** Shows the current messages and scrolls to the last one. */
    public void refreshSelectLast() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                reload();
                listView.setSelection(Math.max(0, messages.size() - 1));
            }
        });
    }

    /** Shows the current messages and scrolls to position. */
    public void refreshSeekTo(final int position) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                reload();
                listView.setSelection(Math.max(0, Math.min(position, messages.size() - 1)));
            }
        });
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private void reload() {
        messages.clear();
        if (toChatUsername != null) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
            if (conversation != null) {
                messages.addAll(conversation.getAllMessages());
            }
        }
        adapter.notifyDataSetChanged();
    }

    private final class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            View content = null;
            if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
                EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
                if (presenter != null) {
                    content = presenter.createChatRow(getContext(), message, position, this);
                }
            }
            if (content == null) {
                content = buildRow(message);
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            boolean showTime = position == 0
                    || message.getMsgTime() - messages.get(position - 1).getMsgTime() >= TIME_GAP;
            if (showTime) {
                TextView time = new TextView(getContext());
                time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(new Date(message.getMsgTime())));
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setTextColor(Color.GRAY);
                time.setGravity(Gravity.CENTER);
                row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }

    /**
     * Every default message is drawn as a text bubble holding its digest, unlike EaseUI, whose
     * rows draw images, voice, location and file messages in their own layouts.
     */
    private View buildRow(final EMMessage message) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        final String sender = message.getFrom();

        LinearLayout line = new LinearLayout(context);
        line.setGravity(sent ? Gravity.END : Gravity.START);
        int pad = (int) (10 * density);
        line.setPadding(pad, (int) (6 * density), pad, (int) (6 * density));

        EaseImageView avatar = new EaseImageView(context);
        EaseAvatarOptions options = EaseUI.getInstance().getAvatarOptions();
        if (options != null && options.getAvatarShape() != 0) {
            avatar.setShapeType(options.getAvatarShape());
        }
        EaseUserUtils.setUserAvatar(context, sender, avatar);
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(sender);
                }
            }
        });
        avatar.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(sender);
                }
                return true;
            }
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(sent ? Gravity.END : Gravity.START);
        column.setPadding(pad, 0, pad, 0);
        if (!sent && chatType != EaseConstant.CHATTYPE_SINGLE) {
            TextView nick = new TextView(context);
            nick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            nick.setTextColor(Color.GRAY);
            EaseUserUtils.setUserNick(sender, nick);
            column.addView(nick);
        }
        final TextView bubble = new TextView(context);
        bubble.setText(bubbleText(message));
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bubble.setTextColor(Color.BLACK);
        bubble.setMaxWidth((int) (240 * density));
        bubble.setPadding(pad, (int) (8 * density), pad, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(6 * density);
        background.setColor(sent ? 0xFF9EEA6A : Color.WHITE);
        background.setStroke(Math.max(1, (int) density), 0xFFDDDDDD);
        bubble.setBackground(background);
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // This stub ignores the boolean returned by onBubbleClick, whereas EaseUI runs
                    // its own default bubble handling when the listener returns false.
                    itemClickListener.onBubbleClick(message);
                }
            }
        });
        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message, bubble);
                }
                return true;
            }
        });
        column.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (sent) {
            line.addView(column, columnParams);
            line.addView(avatar, avatarParams);
        } else {
            line.addView(avatar, avatarParams);
            line.addView(column, columnParams);
        }
        return line;
    }

    private static String bubbleText(EMMessage message) {
        String text = EaseCommonUtils.getMessageDigest(message);
        if (message.getBody() instanceof EMNormalFileMessageBody) {
            text += "\n" + TextFormater.getDataSize(((EMNormalFileMessageBody) message.getBody()).getFileSize());
        } else if (message.getBody() instanceof EMFileMessageBody && message.getType() == EMMessage.Type.IMAGE) {
            String name = ((EMFileMessageBody) message.getBody()).getFileName();
            text += name != null ? " " + name : "";
        }
        // A failed sent message is marked only by a "[!]" text prefix here, whereas EaseUI shows a
        // status icon beside the bubble that can resend it.
        if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL) {
            text = "[!] " + text;
        }
        return text;
    }
}
