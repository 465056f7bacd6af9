/*
 * Handles a click on a status tab: it selects that tab's index, returns to page 1, updates the tab
 * highlight and reloads the subjects.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

class CheckListTabClickListener implements View.OnClickListener
{
    final CheckListActivity activity;
    final int tabIndex;

    CheckListTabClickListener( CheckListActivity activity,int tabIndex )
    {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick( View view )
    {
        activity.statusIndex = tabIndex;
        // pageNo returns to 1 before loadSubjects, so CheckListSubjectCallback treats the response
        // as a first page.
        activity.pageNo = 1;

        activity.selectStatusTab();

        activity.loadSubjects();
    }
}
