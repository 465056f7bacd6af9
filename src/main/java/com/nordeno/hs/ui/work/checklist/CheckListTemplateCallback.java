/*
 * Loads the template tabs for the selected day and drives the screen from them. The first request
 * also completes the screen's initial layout. A successful, non-empty result stores the templates,
 * adds their counts to the activity totals, builds the tabs, loads the subjects and shows the
 * record of the current tab. An empty result, a failure or an error hides the status tabs and
 * shows the empty-state bar.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SubjectResult;
import com.nordeno.hs.model.result.TemplateTypeResult;
import com.nordeno.hs.ui.view.calendarkit.CalendarAnimHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CheckListTemplateCallback extends ResultCallback< TemplateTypeResult >
{
    final CheckListActivity activity;

    CheckListTemplateCallback( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        // initialLoad is cleared at once, so this setup runs only for the first template request
        // and is skipped on later day changes.
        if( activity.initialLoad )
        {
            activity.initialLoad = false;

            // A non-null otherUserId means another user's list is being viewed, and the calendar starts
            // on the date passed in.
            if( activity.otherUserId != null )
            {
                activity.calendarAdapter.setSelectedDate( activity.selectedDate );
            }

            // animateList is given the month pager's view height, and the adapter is switched to
            // the pager's selected row. Only after that is nested scrolling turned off on the list
            // and the content made visible.
            CalendarAnimHelper.animateList( activity.content,activity.rvToDoList,
                    activity.monthPager.getViewHeight(),0 );
            activity.calendarAdapter.switchToRow( activity.monthPager.getSelectedRow() );

            activity.rvToDoList.setNestedScrollingEnabled( false );

            activity.content.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void onSuccess( TemplateTypeResult result )
    {
        // A response with a non-zero code leaves the tabs, the list and the loading state
        // untouched.
        if( result.getCode() == 0 )
        {
            // The template list is replaced by this response, but checkedCount and loadedCount are
            // added to whatever they already hold; for example, tabs at 2/5 and 3/4 add 5 and 9.
            activity.templateTypes = result.getData();

            if( activity.templateTypes.size() > 0 )
            {
                boolean first = true;
                for( TemplateTypeResult.TemplateType currTab : activity.templateTypes )
                {
                    activity.checkedCount += currTab.doneSum;
                    activity.loadedCount += currTab.subjectSum;

                    if( first )
                    {
                        // completionRate comes from the first tab only; the doneDegree of every
                        // later tab is ignored.
                        activity.completionRate = currTab.doneDegree;
                        first = false;
                    }

                    // Each tab keeps a copy of its own done and subject totals in the ...Template
                    // fields, alongside the live values.
                    currTab.doneSumTemplate = currTab.doneSum;
                    currTab.subjectSumTemplate = currTab.subjectSum;
                }

                activity.llStatusTabs.setVisibility( View.VISIBLE );

                activity.initTemplateTabs();

                activity.loadSubjects();

                // The record shown belongs to the tab at templateIndex, which
                // CheckListDateListener resets to 0 on each new day.
                activity.updateRecord(
                        activity.templateTypes.get( activity.templateIndex ).doneSum,
                        activity.templateTypes.get( activity.templateIndex ).subjectSum );
            } else
            {
                // With no templates, the tab row is emptied and the list adapter is given an empty
                // row set and an empty keyword.
                activity.dismissLoading();

                activity.llStatusTabs.setVisibility( View.GONE );
                activity.llStatBar.setVisibility( View.VISIBLE );
                activity.llTabSet.removeAllViews();

                List< SubjectResult.SubjectRow > subjects = new ArrayList<>();
                activity.listAdapter.setData( subjects,false,false,false,activity.rvToDoList,
                        "",activity,activity.otherUserId != null );
            }
        }
    }

    /**
     * A failure or an error leads to the same screen state as an empty result, plus a toast.
     */
    @Override
    public void onFailureData( TemplateTypeResult result )
    {
        activity.llStatusTabs.setVisibility( View.GONE );
        activity.llStatBar.setVisibility( View.VISIBLE );
        activity.dismissLoading();
        ToastUtil.show( activity.mContext,R.string.operate_error );
    }

    @Override
    public void onError( String msg )
    {
        activity.llStatusTabs.setVisibility( View.GONE );
        activity.llStatBar.setVisibility( View.VISIBLE );
        activity.dismissLoading();
        ToastUtil.showError( activity.mContext,msg );
    }
}
