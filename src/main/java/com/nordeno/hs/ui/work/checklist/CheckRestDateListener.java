/*
 * Connects the rest calendar to CheckRestActivity: a picked day is passed to selectDate, and a
 * month scroll request moves the month pager to the given position.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

class CheckRestDateListener implements CalendarListener
{
    final CheckRestActivity activity;

    CheckRestDateListener( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onDateSelected( CalendarDate date )
    {
        activity.selectDate( date );
    }

    @Override
    public void onMonthScroll( int positionToUpdate )
    {
        activity.monthPager.moveMonth( positionToUpdate );
    }
}
