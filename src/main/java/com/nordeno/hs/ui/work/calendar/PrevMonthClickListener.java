package com.nordeno.hs.ui.work.calendar;

import android.view.View;

/**
 * Moves monthPager one page back from getCurrentPosition; what happens below the first page is up
 * to setCurrentItem.
 */
class PrevMonthClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    PrevMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.monthPager.setCurrentItem(activity.monthPager.getCurrentPosition() - 1);
    }
}
