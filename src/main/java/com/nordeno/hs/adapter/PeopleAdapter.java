/*
 * Binds each People entry to a pickable member row with avatar, name and job. The user whose id
 * equals ownerId gets one status tag and no choose image. Every other user shows a choose image
 * from their pick flag, and a different tag only when picked.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.AvatarLoader;

public class PeopleAdapter extends BaseDataAdapter<People> {

    private String ownerId;

    public PeopleAdapter(Context context, int inItemResId, String ownerId) {
        // The base adapter is given no list here.
        super(context, null, inItemResId);
        this.ownerId = ownerId;
    }

    @Override
    public void bindItem(CommonViewHolder holder, People data, int position) {
        TextView tvName = (TextView) holder.getView(2131231434);
        ImageView ivAvatare = (ImageView) holder.getView(R.id.iv_avatar);
        ImageView choose = (ImageView) holder.getView(2131230858);
        TextView job = (TextView) holder.getView(2131231189);
        AvatarLoader.loadAvatar(context, ivAvatare, data.avatar, data.userName, false);
        tvName.setText(data.userName);
        job.setText(data.job);

        TextView status = (TextView) holder.getView(2131231612);//状态

        // userId must be non-null, since equals is called on it; a null ownerId simply matches
        // nobody.
        if (data.userId.equals(ownerId)) {//房主
            // INVISIBLE rather than GONE keeps the owner's row aligned with the others.
            choose.setVisibility(View.INVISIBLE);
            status.setVisibility(View.VISIBLE);
            status.setBackgroundColor(context.getResources().getColor(2131034187));
            status.setText(2131690160);
        } else {
            choose.setVisibility(View.VISIBLE);
            if (data.pick) {//已选择
                choose.setImageResource(2131165392);
                status.setVisibility(View.VISIBLE);
                status.setBackgroundColor(context.getResources().getColor(2131034180));
                status.setText(2131690161);
            } else {
                choose.setImageResource(2131165393);
                // Status is hidden with INVISIBLE so its space stays, and the row layout does not
                // shift when picking toggles it.
                status.setVisibility(View.INVISIBLE);
            }
        }
    }
}
