/*
 * Binds each read record of a notice to a row with the reader's name, department and avatar.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.NoticeReadResult;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.AvatarLoader;

import java.util.List;

public class NoticeReadAdapter extends BaseDataAdapter<NoticeReadResult.Read> {

    public NoticeReadAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, NoticeReadResult.Read read, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvJob = (TextView) holder.getView(R.id.tv_job);
        tvJob.setText(read.deptName);
        String names = read.userName;
        String avatars = read.avatar;
        ImageView ivAvatare = (ImageView) holder.getView(R.id.iv_avatar);
        tvName.setText(names);
        // AvatarLoader receives both the avatar value and the user name, with a false flag, in the
        // same way PeopleAdapter calls it.
        AvatarLoader.loadAvatar(context, ivAvatare, avatars, names, false);
        holder.getView(com.umeng.umcrash.R.id.checkbox);
    }
}
