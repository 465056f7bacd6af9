/*
 * Keeps BarActivity's current tab in step with the pager. Each selected page index becomes
 * currentTab before selectCurrentTab is called, in the same order TabClickListener uses.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TabPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final BarActivity activity;

    TabPageListener(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentTab = position;
        activity.selectCurrentTab();
    }
}
