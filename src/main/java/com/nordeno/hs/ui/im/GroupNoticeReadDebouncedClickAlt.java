/*
 * Second debounced click handler with the same wiring: the base class filters repeated taps, then
 * doClick hands the view to GroupNoticeReadActivity.onClick.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupNoticeReadDebouncedClickAlt extends DebouncingOnClickListener {
    final GroupNoticeReadActivity_ViewBinding binding;
    final GroupNoticeReadActivity activity;
    GroupNoticeReadDebouncedClickAlt(GroupNoticeReadActivity_ViewBinding binding, GroupNoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
