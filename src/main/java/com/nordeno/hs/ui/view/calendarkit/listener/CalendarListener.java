package com.nordeno.hs.ui.view.calendarkit.listener;

import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * What a calendar reports: a tapped day, and, when the tapped day belongs to the previous or next
 * month, the number of months (-1 or 1) the pager should move to show it.
 */
public interface CalendarListener {

    void onDateSelected(CalendarDate date);

    void onMonthScroll(int offset);
}
