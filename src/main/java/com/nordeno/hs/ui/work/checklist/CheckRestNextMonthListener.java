/*
 * Moves the rest calendar forward by one month: a click sends the month pager to the position
 * after its current one.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

class CheckRestNextMonthListener implements View.OnClickListener
{
    final CheckRestActivity activity;

    CheckRestNextMonthListener( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.monthPager.setCurrentItem( activity.monthPager.getCurrentPosition() + 1 );
    }
}
