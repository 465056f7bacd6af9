/*
 * Keeps the tab strip in step with swipes: when the pager reports a selected page, its index
 * becomes the activity's selectedTab and selectTab applies it.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class ContainDetailPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final ContainDetailLayoutListener listener;

    ContainDetailPageChangeListener(ContainDetailLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected2(int position) {
        listener.activity.selectedTab = position;
        listener.activity.selectTab();
    }
}
