/*
 * Leaves the group whose id the details activity holds. On the UI thread it then runs ChatExitTask
 * on success, or ShowErrorToastTask with the exception on failure.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;

class LeaveGroupTask implements Runnable {
    final GroupDetailsActivity activity;
    LeaveGroupTask(GroupDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        try {
            EMClient.getInstance().groupManager().leaveGroup(activity.groupId);
            activity.runOnUiThread(new ChatExitTask(this));
        } catch (Exception e) {
            activity.runOnUiThread(new ShowErrorToastTask(this, e));
        }
    }
}
