package com.nordeno.hs.ui.home;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TodoPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final TodoFragment fragment;

    TodoPageChangeListener(TodoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps currentTab in step with page swipes, the same way tab taps update it.
     */
    @Override
    public void onPageSelected2(int position) {
        fragment.currentTab = position;
        fragment.updateTabs();
    }
}
