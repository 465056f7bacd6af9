/*
 * Passes llRight clicks to FloorRoomActivity.onViewClicked; ButterKnife's debouncing base class
 * drops rapid repeat clicks, so a quick double tap triggers doClick once.
 */
package com.nordeno.hs.ui.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickAction extends DebouncingOnClickListener {
    final FloorRoomActivity_ViewBinding viewBinding;
    final FloorRoomActivity activity;

    ViewClickAction(FloorRoomActivity_ViewBinding floorRoomActivity_viewBinding, FloorRoomActivity floorRoomActivity) {
        this.viewBinding = floorRoomActivity_viewBinding;
        this.activity = floorRoomActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
