/*
 * Toggles the choose flag of a tapped rest task, but only for tasks whose type is "03"; the
 * adapter is then told to redraw.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.Task;

class CheckRestItemListener implements IntListener
{
    final CheckRestActivity activity;

    CheckRestItemListener( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onValue( int position )
    {
        // When no tasks are loaded, the tap is ignored.
        if( activity.tasks == null || activity.tasks.size() == 0 )
        {
            return;
        }

        if( activity.tasks.get( position ).type.equals( "03" ) )
        {
            activity.tasks.get( position ).choose = !activity.tasks.get( position ).choose;

            activity.toDoAdapter.notifyDataSetChanged();
        }
    }
}
