/*
 * Keeps the tabs in step with swipes. When the pager adapter reports a selected page, that
 * position becomes the activity's current index and updateTabSelection refreshes the highlight.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TabPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final RoomBoardListActivity activity;

    TabPageChangeListener(RoomBoardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentIndex = position;
        activity.updateTabSelection();
    }
}
