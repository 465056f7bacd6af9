/*
 * Follows month paging on the check list calendar. Each newly selected position is recorded, and
 * if the page at that position is a calendar page, its date updates the title and starts loading
 * leave data for that month.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;
import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;

class CheckListPageListener implements MonthPager.PageChangeListener
{
    final CheckListActivity activity;

    CheckListPageListener( CheckListActivity activity )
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
        activity.currentPage = position;
        // The page views are read again from the adapter on every selection and indexed by
        // position modulo their count, since the pager position can exceed the number of views;
        // for example, position 1001 with 3 views picks view 2.
        activity.calendarPages = activity.calendarAdapter.getPageViews();

        // A view that is not a CalendarPage is skipped, which leaves the title and the leave marks
        // unchanged.
        if( activity.calendarPages.get( position % activity.calendarPages
                .size() ) instanceof CalendarPage )
        {
            CalendarDate date = ( (CalendarPage)activity.calendarPages.get( position
                    % activity.calendarPages
                    .size() ) ).getCurrentDate();

            // The title and the leave marks both follow the page's date; selectedDate is
            // not changed by this listener.
            activity.updateTitle( date );

            activity.loadLeaveMonths( date );
        }
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {
    }
}
