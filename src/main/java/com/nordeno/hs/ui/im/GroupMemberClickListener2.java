/*
 * On a member click, reads that member's user id from a keyed tag on the view and asks for
 * confirmation; RemoveMemberCallback carries out the removal.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.PopupDialogs;

class GroupMemberClickListener2 implements View.OnClickListener {
    final GroupDetailsActivity activity;

    GroupMemberClickListener2(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        String currUserId = (String) v.getTag(2131690620);
        PopupDialogs.showConfirmByResId(activity.mContext, R.string.group_remove_member, new RemoveMemberCallback(this, currUserId));
    }
}
