/*
 * Keeps currentTab in step with pager swipes and refreshes the tab highlight; updateTabSelection
 * then sets the same page again.
 */
package com.nordeno.hs.ui.view.finder;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class PageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final TabLayoutListener listener;

    PageChangeListener(TabLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected2(int position) {
        listener.picker.currentTab = position;
        listener.picker.updateTabSelection();
    }
}
