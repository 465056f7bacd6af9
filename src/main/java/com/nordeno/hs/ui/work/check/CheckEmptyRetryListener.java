/*
 * Retry button handler for CheckActivity's empty view. It repeats the room men request by calling
 * loadRoomMen.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.ui.view.EmptyView;

class CheckEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final CheckActivity activity;

    CheckEmptyRetryListener(CheckActivity checkActivity) {
        this.activity = checkActivity;
    }

    @Override
    public void onButtonClick() {
        this.activity.loadRoomMen();
    }
}
