/*
 * Retries CleanRoomActivity's data load when the empty view's button is pressed.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.ui.view.EmptyView;

class CleanRoomEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final CleanRoomActivity activity;

    CleanRoomEmptyRetryListener(CleanRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadData();
    }
}
