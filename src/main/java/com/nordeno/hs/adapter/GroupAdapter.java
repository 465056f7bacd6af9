/*
 * Fills one row per chat group with its name and avatar, and in normal mode opens that group's
 * chat when the chat view is tapped. The inPick flag is fixed at construction; when it is set, the
 * chat view is hidden instead of wired.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.CircleImageView;

import java.util.List;

public class GroupAdapter extends BaseDataAdapter<EMGroup> {

    private boolean inPick;
    Context mContext;

    public GroupAdapter(Context context, List datas, int layoutId, boolean ifInPick) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.inPick = ifInPick;
    }

    @Override
    public void bindItem(CommonViewHolder holder, EMGroup emGroup, final int position) {
        // R here is androidx.media.R, so ids from this app must be written with the full
        // com.nordeno.hs.R name.
        TextView name = (TextView) holder.getView(com.nordeno.hs.R.id.group_name);
        name.setText(emGroup.getGroupName());


        CircleImageView icon = (CircleImageView)holder.getView(R.id.icon);

        // Groups whose extension equals group_create_by_app are flagged to AvatarLoader; a null
        // extension counts as not flagged.
        boolean ifAppGroup = false;
        // Both log lines write the group name and extension through the app's logger before the
        // avatar is chosen.
        lib.log.core.Logger.log(": group" + emGroup.getGroupName());
        lib.log.core.Logger.log(": group" + emGroup.getExtension());
        if (emGroup.getExtension() != null && emGroup.getExtension().equals("group_create_by_app"))
            ifAppGroup = true;
        AvatarLoader.loadGroupAvatar(mContext, icon, emGroup.getGroupId(), ifAppGroup);

        View chat = holder.getView(com.nordeno.hs.R.id.chat);
        if (inPick)
            chat.setVisibility(View.GONE);
        else
            chat.setOnClickListener(new GroupChatClickListener(this, emGroup));
    }
}
