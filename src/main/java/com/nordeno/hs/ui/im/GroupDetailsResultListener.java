/*
 * Answer handler for the leave confirmation on the group details screen. Only a positive answer
 * acts, picking the activity's dissolve or quit path by isOwner.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class GroupDetailsResultListener implements BoolResultListener {
    final GroupDetailsActivity activity;

    GroupDetailsResultListener(GroupDetailsActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            // The owner dissolves the group; a member quits it.
            if (activity.isOwner) {
                activity.dissolveGroup();
            } else {
                activity.quitGroup();
            }
        }
    }
}
