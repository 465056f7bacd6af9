/*
 * Keeps LoseActivity in step with the pager: each selected page index becomes currentTab, and
 * selectTab is then called.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class LosePageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final LoseActivity activity;

    LosePageChangeListener(LoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentTab = position;
        activity.selectTab();
    }
}
