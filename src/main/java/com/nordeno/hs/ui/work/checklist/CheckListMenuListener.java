/*
 * Routes a menu choice from the check list screen: values 0 to 3 open the view, rest, set and
 * tab-set check screens, while -1 and any other value do nothing.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.IntListener;

class CheckListMenuListener implements IntListener
{
    final CheckListActivity activity;

    CheckListMenuListener( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onValue( int value )
    {
        switch( value )
        {
            // -1 has its own empty case but behaves the same as the default branch.
            case -1:
                break;
            case 0:
                activity.goActivity( CheckViewActivity.class );
                break;
            case 1:
                activity.goActivity( CheckRestActivity.class );
                break;
            case 2:
                activity.goActivity( CheckSetActivity.class );
                break;
            case 3:
                activity.goActivity( CheckTabSetActivity.class );
                break;
            default:
                break;
        }
    }
}
