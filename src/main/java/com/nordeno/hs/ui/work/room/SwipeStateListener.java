/*
 * Tells the adapter when a row's swipe starts and ends so it can update that row's triangle, with
 * state 0 at the start and 1 at the end.
 */
package com.nordeno.hs.ui.work.room;

import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

class SwipeStateListener implements SwipeMenuListView.OnSwipeStateListener {
    final RoomActivity activity;

    SwipeStateListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
        // The index passed on is one above the swiped position, so position 0 updates entry 1.
        activity.adapter.updateTriangle(position + 1, 0);
    }

    @Override
    public void onSwipeEnd(int position) {
        activity.adapter.updateTriangle(position + 1, 1);
    }
}
