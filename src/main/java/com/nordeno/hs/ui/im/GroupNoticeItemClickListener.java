/*
 * Item-click listener for the group-notice read list that passes the tapped row position to the
 * activity's onItemClick.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class GroupNoticeItemClickListener implements AdapterView.OnItemClickListener {
    final GroupNoticeReadActivity_ViewBinding binding;
    final GroupNoticeReadActivity activity;

    GroupNoticeItemClickListener(GroupNoticeReadActivity_ViewBinding binding, GroupNoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is forwarded, so the activity resolves the row from its own data.
        activity.onItemClick(position);
    }
}
