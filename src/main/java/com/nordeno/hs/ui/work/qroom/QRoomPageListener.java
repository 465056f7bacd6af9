/*
 * When the pager selects a page, syncs QRoomActivity's currentIndex and tabs with it and sets
 * needReload so the next resume shows a loading indicator.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class QRoomPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final QRoomActivity activity;

    QRoomPageListener(QRoomActivity qRoomActivity) {
        activity = qRoomActivity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentIndex = position;
        activity.updateTabSelection();
        QRoomActivity.needReload = true;
    }
}
