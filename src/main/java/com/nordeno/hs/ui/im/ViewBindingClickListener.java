/*
 * Click listener for GroupNoticeReadActivity's binding that forwards each accepted click to the
 * activity's onClick. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {
    final GroupNoticeReadActivity_ViewBinding binding;
    final GroupNoticeReadActivity activity;

    ViewBindingClickListener(GroupNoticeReadActivity_ViewBinding binding, GroupNoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
