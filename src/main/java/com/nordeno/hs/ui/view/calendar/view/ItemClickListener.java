package com.nordeno.hs.ui.view.calendar.view;

import android.view.View;

import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * One day slot of a calendar page (a WeekRow holds seven): the cell showing it, the day it shows
 * and whether that day lies in the page's month. A click on the cell selects the day.
 */
public class ItemClickListener implements View.OnClickListener {

    final CalendarPage page;
    final CustomDayView cell;
    CalendarDate date;
    boolean inMonth;

    ItemClickListener(CalendarPage page, CustomDayView cell) {
        this.page = page;
        this.cell = cell;
        cell.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (date != null) {
            page.onDayClick(this);
        }
    }
}
