/*
 * Merges leave records into the rest calendar's marks. onPreRequest counts started queries in
 * pageIndex. Each successful response adds new leave days to leaveOffs and rewrites the adapter's
 * mark map. Whichever response arrives while pageIndex equals 3 runs the click handling for the
 * selected date again.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.util.DateUtil;

import java.util.HashMap;

class CheckRestLeaveOffCallback extends ResultCallback< LeaveOffResult >
{
    final CheckRestActivity activity;

    CheckRestLeaveOffCallback( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.pageIndex++;
    }

    @Override
    public void onSuccess( LeaveOffResult result )
    {
        if( result.getCode() == 0 )
        {
            HashMap< String,String > markData = activity.calendarViewAdapter.getMarkData();

            for( LeaveOffResult.LeaveOff curr : result.getData() )
            {
                // A record is kept only when its day is not yet a key in the mark map, so a day
                // that is already marked is not added to leaveOffs a second time.
                if( !markData.containsKey(
                        DateUtil.format( DateUtil.parse( curr.leaveTime ),"yyyy-M-d" ) ) )
                {
                    activity.leaveOffs.add( curr );
                }
            }

            for( LeaveOffResult.LeaveOff curr : activity.leaveOffs )
            {
                // Every stored record is written back, not only those from this response. Keys are
                // year-month-day without zero padding and values are the leave type; the map is
                // then set on the adapter and the calendar is refreshed.
                markData.put( DateUtil.format( DateUtil.parse( curr.leaveTime ),"yyyy-M-d" ),
                        curr.leaveType );
            }

            activity.calendarViewAdapter.setMarkData( markData );
            activity.calendarViewAdapter.refresh();
        }

        // This check is repeated in the failure and error hooks, so the selected date is handled
        // whatever the outcome.
        if( activity.pageIndex == 3 )
        {
            activity.handleDateClick( activity.selectedDate );
        }
    }

    @Override
    public void onFailureData( LeaveOffResult result )
    {
        if( activity.pageIndex == 3 )
        {
            activity.handleDateClick( activity.selectedDate );
        }
    }

    @Override
    public void onError( String msg )
    {
        if( activity.pageIndex == 3 )
        {
            activity.handleDateClick( activity.selectedDate );
        }
    }
}
