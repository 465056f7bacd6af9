/*
 * When the adapter reports a selected page, copies its index into the activity, refreshes the tab
 * highlight and sets FloorRoomActivity.needRefresh.
 */
package com.nordeno.hs.ui.work;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class FragmentPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

    final FloorRoomActivity activity;

    FragmentPageListener(FloorRoomActivity floorRoomActivity) {
        this.activity = floorRoomActivity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentIndex = position;
        activity.selectTab();
        FloorRoomActivity.needRefresh = true;
    }

}
