/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The list of conversations: avatar, name (the group name for a group), the last message, its time and the unread
 * count. Rows are built in code.
 */
public class EaseConversationList extends ListView {

    /** Lets the app give the second line of a row. */
    public interface EaseConversationListHelper {
        /** The text under the name for the conversation's last message; null for the default summary. */
        String onSetItemSecondaryText(EMMessage lastMessage);
    }

    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private EaseConversationListHelper conversationListHelper;

    /**
     * This stub has only a Context constructor, so it cannot be inflated from a layout file,
     * unlike EaseUI's EaseConversationList, which layouts declare.
     */
    public EaseConversationList(Context context) {
        super(context);
        setAdapter(adapter);
    }

    /** Shows these conversations. */
    public void init(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        adapter.notifyDataSetChanged();
    }

    /** The conversation shown at position. */
    public EMConversation getItem(int position) {
        return (EMConversation) adapter.getItem(position);
    }

    public void setConversationListHelper(EaseConversationListHelper helper) {
        this.conversationListHelper = helper;
        adapter.notifyDataSetChanged();
    }

    private static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = sameDay ? "HH:mm" : now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private final class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView != null && convertView.getTag() instanceof Row ? (Row) convertView.getTag()
                    : new Row(getContext());
            EMConversation conversation = conversations.get(position);
            String id = conversation.conversationId();
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
                row.name.setText(group != null ? group.getGroupName() : id);
                // A group row gets a plain coloured square, unlike EaseUI, which shows its group
                // icon drawable.
                row.avatar.setImageDrawable(null);
                row.avatar.setBackgroundColor(0xFF7FB2E5);
            } else {
                row.avatar.setBackgroundColor(Color.TRANSPARENT);
                EaseUserUtils.setUserNick(id, row.name);
                EaseUserUtils.setUserAvatar(getContext(), id, row.avatar);
            }
            int unread = conversation.getUnreadMsgCount();
            row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));

            EMMessage last = conversation.getLastMessage();
            String text = "";
            if (last != null) {
                String custom = conversationListHelper != null ? conversationListHelper.onSetItemSecondaryText(last)
                        : null;
                text = custom != null ? custom : EaseCommonUtils.getMessageDigest(last);
                // A failed last message gets a "[!]" text prefix here, whereas EaseUI shows a
                // separate failure icon in the row.
                if (last.direct() == EMMessage.Direct.SEND && last.status() == EMMessage.Status.FAIL) {
                    text = "[!] " + text;
                }
                row.time.setText(formatTime(last.getMsgTime()));
            } else {
                row.time.setText("");
            }
            row.message.setText(text);
            return row.root;
        }
    }

    private static final class Row {
        final LinearLayout root;
        final EaseImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        Row(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * density);
            root.setPadding(pad, (int) (10 * density), pad, (int) (10 * density));

            avatar = new EaseImageView(context);
            EaseAvatarOptions options = EaseUI.getInstance().getAvatarOptions();
            if (options != null && options.getAvatarShape() != 0) {
                avatar.setShapeType(options.getAvatarShape());
            }
            root.addView(avatar, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(name);
            message = new TextView(context);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(message);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.GRAY);
            side.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            unread = new TextView(context);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth((int) (18 * density));
            unread.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFF04134);
            badge.setCornerRadius(9 * density);
            unread.setBackground(badge);
            LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (18 * density));
            badgeParams.topMargin = (int) (4 * density);
            side.addView(unread, badgeParams);
            root.addView(side);
            root.setTag(this);
        }
    }
}
