package com.nordeno.hs.ui.view;

import com.nordeno.hs.ui.view.calendar.view.MonthCalendar;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarcore.model.CalendarDay;

/**
 * Keeps the picker's current year and month in step with the pager.
 */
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
        // The pages are re-read each time, and position is wrapped modulo their count because the
        // pager can report positions past the list size.
        picker.pages = picker.calendarAdapter.getPages();
        // Only MonthCalendar pages update the year and month and refresh the month cells.
        if (picker.pages.get(position % picker.pages.size()) instanceof MonthCalendar) {
            CalendarDay date = ((MonthCalendar) picker.pages.get(position % picker.pages.size())).getMonthDate();
            picker.currentYear = date.year;
            picker.currentMonth = date.month;
            picker.refreshMonths();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
