package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

/**
 * Runs the leave action after the user confirms.
 */
class GroupDetailsResultListener implements BoolResultListener {
    final GroupDetailsActivity activity;

    GroupDetailsResultListener(GroupDetailsActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            // isOwner true calls quitGroup; false calls dissolveGroup.
            if (activity.isOwner) {
                activity.quitGroup();
            } else {
                activity.dissolveGroup();
            }
        }
    }
}
