/*
 * Follows month paging on the rest calendar. The new position is stored, and if the page at that
 * position is a calendar page, its date becomes the selected date, updates the title and starts
 * the leave query for that month.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;

class CheckRestPageListener implements MonthPager.PageChangeListener
{
    final CheckRestActivity activity;

    CheckRestPageListener( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled( int position,float positionOffset,int positionOffsetPixels )
    {
    }

    @Override
    public void onPageSelected( int position )
    {
        activity.initialPosition = position;

        // Page views are read again on each selection and indexed by position modulo their count;
        // a view that is not a CalendarPage is skipped.
        activity.markedDates = activity.calendarViewAdapter.getPageViews();

        if( activity.markedDates
                .get( position % activity.markedDates.size() ) instanceof CalendarPage )
        {
            CalendarDate date = ( (CalendarPage)activity.markedDates
                    .get( position % activity.markedDates.size() ) ).getCurrentDate();

            // Unlike the check list pager, paging here changes selectedDate, which
            // CheckRestLeaveOffCallback later passes to handleDateClick.
            activity.selectedDate = date;

            activity.updateTitle( activity.selectedDate );

            activity.loadLeaveMonths( activity.selectedDate );
        }
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {
    }
}
