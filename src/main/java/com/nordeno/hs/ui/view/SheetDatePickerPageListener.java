/*
 * Keeps the picker's year and month in step with the month pager: on each selected page it reloads
 * the adapter's page views and, for a calendar page, copies its date and refreshes the header.
 * Scroll callbacks are ignored.
 */
package com.nordeno.hs.ui.view;

import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

class SheetDatePickerPageListener implements MonthPager.PageChangeListener {
    final SheetDatePicker picker;

    SheetDatePickerPageListener(SheetDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions map onto the reused page views by modulo, so position 1000 with 3 views
        // picks index 1; an empty list would divide by zero.
        picker.pageViews = picker.calendarAdapter.getPageViews();
        // Only CalendarPage pages update the year and month and refresh the header.
        if (picker.pageViews.get(position % picker.pageViews.size()) instanceof CalendarPage) {
            CalendarDate date = ((CalendarPage) picker.pageViews.get(position % picker.pageViews.size())).getCurrentDate();
            picker.currentYear = date.getYear();
            picker.currentMonth = date.getMonth();
            picker.updateHeader();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
