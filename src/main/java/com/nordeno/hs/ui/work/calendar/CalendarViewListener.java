package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * Forwards calendar widget events to CalendarActivity: a tapped date goes to selectDate, and a
 * month scroll of dx is passed to monthPager.moveMonth.
 */
class CalendarViewListener implements CalendarListener {
    final CalendarActivity activity;

    CalendarViewListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(CalendarDate date) {
        activity.selectDate(date);
    }

    @Override
    public void onMonthScroll(int dx) {
        activity.monthPager.moveMonth(dx);
    }
}
