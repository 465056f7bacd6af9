/*
 * Keeps MealActivity's tabs in step with its pager: each page selection stores the position in
 * selectedTab and then calls selectTab.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class MealPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final MealActivity activity;

    MealPageListener(MealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.selectedTab = position;
        activity.selectTab();
    }
}
