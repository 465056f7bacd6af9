/*
 * Receives the name entered for the group, shows the loading indicator, and starts
 * ChangeGroupNameTask on a new thread. That task's UI-thread follow-ups hide the indicator again.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ObjectListener;

class GroupNameChangeListener implements ObjectListener {
    final GroupDetailsActivity activity;

    GroupNameChangeListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        // The object must be a String, or the cast throws.
        String tempName = (String) obj;
        activity.showLoading();
        (new Thread(new ChangeGroupNameTask(this, tempName))).start();
    }
}
