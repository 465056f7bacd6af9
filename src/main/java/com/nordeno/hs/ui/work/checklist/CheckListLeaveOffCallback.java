/*
 * Collects leave records for the check list calendar and marks them on it. onPreRequest counts
 * started queries in leaveQueryCount. Whichever response arrives while that counter equals 3
 * reloads the templates for the selected day.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.util.DateUtil;

class CheckListLeaveOffCallback extends ResultCallback< LeaveOffResult >
{
    final CheckListActivity activity;

    CheckListLeaveOffCallback( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.leaveQueryCount++;
    }

    @Override
    public void onSuccess( LeaveOffResult result )
    {
        if( result.getCode() == 0 )
        {
            // Results pile up in leaveOffs, and every stored entry is re-marked, not just the
            // new ones.
            activity.leaveOffs.addAll( result.getData() );

            for( LeaveOffResult.LeaveOff curr : activity.leaveOffs )
            {
                // Each mark is keyed by the leave day, formatted as year-month-day without zero
                // padding, and carries that record's leaveType.
                activity.addMark( DateUtil.format( DateUtil.parse( curr.leaveTime ),"yyyy-M-d" ),
                        curr.leaveType );
            }
        }

        // This check sits outside the code test and is repeated in the failure and error hooks, so
        // an unsuccessful response still lets the templates load.
        if( activity.leaveQueryCount == 3 )
        {
            CheckListActivity.reloadTemplates( activity,activity.selectedDate );
        }
    }

    @Override
    public void onFailureData( LeaveOffResult result )
    {
        if( activity.leaveQueryCount == 3 )
        {
            CheckListActivity.reloadTemplates( activity,activity.selectedDate );
        }
    }

    @Override
    public void onError( String msg )
    {
        if( activity.leaveQueryCount == 3 )
        {
            CheckListActivity.reloadTemplates( activity,activity.selectedDate );
        }
    }
}
