/*
 * Butter Knife debounced click handler that passes the clicked view to
 * GroupNoticeReadActivity.onClick, so rapid repeat taps are filtered by the base class before
 * reaching it.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupNoticeReadDebouncedClick extends DebouncingOnClickListener {
    final GroupNoticeReadActivity_ViewBinding binding;
    final GroupNoticeReadActivity activity;
    GroupNoticeReadDebouncedClick(GroupNoticeReadActivity_ViewBinding binding, GroupNoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
