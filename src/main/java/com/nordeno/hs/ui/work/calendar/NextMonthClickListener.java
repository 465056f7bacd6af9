package com.nordeno.hs.ui.work.calendar;

import android.view.View;

/**
 * Moves monthPager one page forward from getCurrentPosition, so each tap steps exactly one page.
 */
class NextMonthClickListener implements View.OnClickListener {
    final CalendarActivity activity;

    NextMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.monthPager.setCurrentItem(activity.monthPager.getCurrentPosition() + 1);
    }
}
