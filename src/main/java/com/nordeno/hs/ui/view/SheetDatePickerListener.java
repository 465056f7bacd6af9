/*
 * Passes calendar events to the picker: a date selection goes to markDate, and a month scroll
 * offset is passed unchanged to the picker's monthPager.moveMonth.
 */
package com.nordeno.hs.ui.view;

import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

class SheetDatePickerListener implements CalendarListener {
    final SheetDatePicker picker;

    SheetDatePickerListener(SheetDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDateSelected(CalendarDate date) {
        picker.markDate(date);
    }

    @Override
    public void onMonthScroll(int offset) {
        picker.monthPager.moveMonth(offset);
    }
}
