/*
 * Forwards clicks that pass DebouncingOnClickListener's repeat-click filter to
 * GroupReadActivity.onClick, passing the clicked view; the view binding is held alongside the
 * activity.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupReadTapListener extends DebouncingOnClickListener {
    final GroupReadActivity_ViewBinding binding;
    final GroupReadActivity activity;

    GroupReadTapListener(GroupReadActivity_ViewBinding binding, GroupReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
