package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ObjectListener;

/**
 * Stores the picked time into createdTime, the lower bound the date-range listeners check; obj
 * must be a Long.
 */
class DatePickCallback implements ObjectListener {
    final CalendarAddActivity activity;

    DatePickCallback(CalendarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.createdTime = (Long) obj;
    }
}
