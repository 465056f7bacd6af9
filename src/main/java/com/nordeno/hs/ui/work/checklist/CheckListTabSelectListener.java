/*
 * Handles a click on a template tab. Clicking the tab that is already selected opens the subject
 * class popup, anchored to that tab. Clicking any other tab makes it current, resets paging to
 * page 1 and calls selectTemplateTab.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;
import android.widget.TextView;

class CheckListTabSelectListener implements View.OnClickListener
{
    final CheckListActivity activity;
    final int tabIndex;
    final TextView tabView;

    CheckListTabSelectListener( CheckListActivity activity,int tabIndex,TextView tabView )
    {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.tabView = tabView;
    }

    @Override
    public void onClick( View view )
    {
        if( tabIndex == activity.templateIndex )
        {
            CheckListActivity.openSubjectClassPopup( activity,tabView );
        } else
        {
            activity.templateIndex = tabIndex;
            activity.pageNo = 1;

            activity.selectTemplateTab();
        }
    }
}
