/*
 * Keeps AddMealActivity's tabs in step with its pager: each page selection stores the position in
 * selectedTab, then calls selectTab to apply it.
 */
package com.nordeno.hs.ui.work.meal;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class MealActivityPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

    final AddMealActivity activity;

    MealActivityPageListener(AddMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.selectedTab = position;
        activity.selectTab();
    }
}
