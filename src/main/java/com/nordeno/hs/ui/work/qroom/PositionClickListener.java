/*
 * Click listener bound to one tab index: a click makes that index QRoomActivity's currentIndex and
 * then has the activity update its tab selection.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final QRoomActivity activity;
    final int position;

    PositionClickListener(QRoomActivity qRoomActivity, int position) {
        activity = qRoomActivity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.currentIndex = position;
        activity.updateTabSelection();
    }
}
