/*
 * Moves the rest calendar back by one month: a click sends the month pager to the position before
 * its current one.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

class CheckRestPrevMonthListener implements View.OnClickListener
{
    final CheckRestActivity activity;

    CheckRestPrevMonthListener( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.monthPager.setCurrentItem( activity.monthPager.getCurrentPosition() - 1 );
    }
}
