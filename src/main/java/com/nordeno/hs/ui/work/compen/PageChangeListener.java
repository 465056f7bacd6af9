/*
 * Makes the tab strip follow the pager. The selected page number goes into
 * CompenActivity.selectedTab, and then updateTabs runs. The activity is reached through the
 * TabLayoutListener that created this object.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class PageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final TabLayoutListener owner;

    PageChangeListener(TabLayoutListener tablayoutlistener) {
        owner = tablayoutlistener;
    }

    @Override
    public void onPageSelected2(int i) {
        owner.activity.selectedTab = i;
        owner.activity.updateTabs();
    }
}
