/*
 * Reacts to the check list calendar. Picking a day records it, updates the title, resets the
 * status and template tab indices and the subject filter, then reloads leave data and templates
 * for that day. A month scroll request is passed on to the month pager.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

class CheckListDateListener implements CalendarListener
{
    final CheckListActivity activity;

    CheckListDateListener( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onDateSelected( CalendarDate date )
    {
        activity.selectedDate = date;
        activity.updateTitle( date );

        // Both tab indices return to 0 and the subject filter is cleared before selectStatusTab
        // runs, so the new day starts from the first status tab with no subject filter.
        activity.statusIndex = 0;
        activity.templateIndex = 0;

        activity.subjectCode = "";
        activity.selectStatusTab();

        CheckListActivity.refreshLeaveInfo( activity,activity.selectedDate );

        CheckListActivity.reloadTemplates( activity,activity.selectedDate );
    }

    @Override
    public void onMonthScroll( int positionToUpdate )
    {
        activity.monthPager.moveMonth( positionToUpdate );
    }
}
