/*
 * Click handler for one MealActivity tab, fixed to a position; a click stores that position in
 * selectedTab and calls selectTab.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;

class MealTabClickListener implements View.OnClickListener {
    final MealActivity activity;
    final int position;

    MealTabClickListener(MealActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectedTab = position;
        activity.selectTab();
    }
}
