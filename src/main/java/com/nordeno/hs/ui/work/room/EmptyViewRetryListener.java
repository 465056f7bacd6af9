/*
 * The empty view's retry button resets the page index to 0 and reloads the room status list with
 * the load-more flag off.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyViewRetryListener implements EmptyView.OnButtonClickListener {
    final RoomActivity activity;

    EmptyViewRetryListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.pageIndex = 0;
        activity.loadRoomStatus(false);
    }
}
