/*
 * Opens the check list of a tapped user. It reads the user id and name stored as tags on the row,
 * puts them in a bundle together with the day being viewed, and starts CheckListActivity.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;

class CheckViewItemListener implements View.OnClickListener
{
    final CheckViewActivity activity;

    CheckViewItemListener( CheckViewActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        // These tag keys must match the ones CheckViewActivity.addOtherUserView sets, or both
        // values come back null.
        String userId = (String)view.getTag( 2131690620 );
        String userName = (String)view.getTag( 2131690621 );

        Bundle bundle = new Bundle();
        bundle.putString( "key_user_id",userId );
        bundle.putString( "key_user_name",userName );
        // currentDate is read at click time, so the list opens on the day currently shown.
        bundle.putLong( "key_time",activity.currentDate );

        activity.goActivity( CheckListActivity.class,bundle );
    }
}
