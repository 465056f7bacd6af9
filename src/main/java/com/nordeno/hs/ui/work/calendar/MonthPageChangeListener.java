package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * On page selection, takes the date from the adapter's day views, shows its title and loads the
 * adjacent months.
 */
class MonthPageChangeListener implements MonthPager.PageChangeListener {
    final CalendarActivity activity;

    MonthPageChangeListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition is updated even when no date is taken.
        activity.currentPosition = position;
        activity.dayViews = activity.calendarAdapter.getPageViews();
        // Pages map onto the day views by position modulo their count, so 5 with 3 views uses view
        // 2. dayViews must not be empty. A view that is not a CalendarPage leaves the
        // selection unchanged.
        if (activity.dayViews.get(position % activity.dayViews.size()) instanceof CalendarPage) {
            final CalendarDate date = ((CalendarPage) activity.dayViews.get(position % activity.dayViews.size())).getCurrentDate();
            activity.selectedDate = date;
            activity.showDateTitle(activity.selectedDate);
            activity.loadAdjacentMonths(activity.selectedDate);
        }
    }

    @Override
    public void onPageScrollStateChanged(int  state) {
    }
}
