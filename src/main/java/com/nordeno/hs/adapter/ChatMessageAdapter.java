/*
 * Fills one row per found chat message in the layout given at construction, reading everything
 * from the message itself. Name and avatar come from the "username" and "avatar" attributes
 * stamped on it, with the sender id as fallback name, followed by the send time and the text.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

/**
 * Rows of found chat messages: the sender's avatar and name (from the profile stamped on each
 * message, or the sender id), the time and the text.
 */
public class ChatMessageAdapter extends BaseDataAdapter<EMMessage> {

    public ChatMessageAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, EMMessage message, int position) {
        // A missing or empty "username" falls back to the sender id, and AvatarLoader gets that
        // same fallback name.
        String name = message.getStringAttribute("username", null);
        if (name == null || name.isEmpty()) {
            name = message.getFrom();
        }
        String avatar = message.getStringAttribute("avatar", null);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        AvatarLoader.loadAvatar(context, ivAvatar, avatar, name, false);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(name);
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(DateUtil.format(message.getMsgTime(), "yyyy/MM/dd HH:mm"));
        TextView tvContent = holder.getView(R.id.tv_content);
        EMMessageBody body = message.getBody();
        // Only text bodies show content; any other body type sets empty text rather than leaving
        // the view as it was.
        if (body instanceof EMTextMessageBody) {
            tvContent.setText(((EMTextMessageBody) body).getMessage());
        } else {
            tvContent.setText("");
        }
    }
}
