/*
 * Keeps the tab highlight in step with swipes. Each page selection reported by the pager adapter
 * is copied into selectedIndex, then updateTabSelection runs.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TabPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

    final MyMaintenActivity activity;

    TabPageChangeListener(MyMaintenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.selectedIndex = position;
        activity.updateTabSelection();
    }
}
