/*
 * Keeps CompenChooseActivity's tab state in step with swiping: each selected page index becomes
 * currentTab, then updateTabs refreshes the tabs just as a tab click does.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

/**
 * 补救页面切换
 */
class TabPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final CompenChooseActivity activity;

    TabPageChangeListener(CompenChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.currentTab = position;
        activity.updateTabs();
    }
}
