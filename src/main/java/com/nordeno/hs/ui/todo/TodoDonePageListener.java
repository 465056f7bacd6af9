package com.nordeno.hs.ui.todo;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TodoDonePageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

    final TodoDoneActivity activity;

    TodoDonePageListener(TodoDoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Swiping sets currentTab the same way a tab click does, then redraws the tabs.
     */
    @Override
    public void onPageSelected2(int position) {
        activity.currentTab = position;
        activity.updateTabs();
    }
}
