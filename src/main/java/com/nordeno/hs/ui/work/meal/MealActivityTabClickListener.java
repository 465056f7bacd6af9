/*
 * Click handler for one AddMealActivity tab, bound to a fixed position; a click writes that
 * position into selectedTab and then calls selectTab.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;

class MealActivityTabClickListener implements View.OnClickListener {

    final AddMealActivity activity;
    final int position;

    MealActivityTabClickListener(AddMealActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectedTab = position;
        activity.selectTab();
    }
}
