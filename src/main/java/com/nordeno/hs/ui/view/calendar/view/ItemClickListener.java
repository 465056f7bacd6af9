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
    final int row;
    final int column;
    CalendarDate date;
    boolean inMonth;

    ItemClickListener(CalendarPage page, CustomDayView cell, int row, int column) {
        this.page = page;
        this.cell = cell;
        this.row = row;
        this.column = column;
        cell.setOnClickListener(this);
    }

    public CalendarDate getDate() {
        return date;
    }

    @Override
    public void onClick(View v) {
        if (date != null) {
            page.onDayClick(this);
        }
    }
}
