/*
 * Opens ChatActivity for the group member whose view was clicked, passing the user id read from
 * the view's tag. An id equal to KvKeys.keySuffix gets a cannot_chat_self toast instead and opens
 * nothing.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.util.ToastUtil;

class GroupMemberClickListener implements View.OnClickListener {
    final GroupDetailsActivity activity;

    GroupMemberClickListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every member view must carry its user id as a String tag under this key before it can be
        // clicked.
        String currUserId = (String) view.getTag(2131690620);
        if (currUserId.equals(KvKeys.keySuffix)) {
            ToastUtil.showToast(activity.mContext, R.string.cannot_chat_self);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("userId", currUserId);
        activity.goActivity(ChatActivity.class, bundle);
    }
}
