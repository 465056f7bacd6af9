/*
 * Off the UI thread, fetches the group and up to 200 of its members from the server, then posts
 * PickAtUserRefreshTask to the UI thread.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;

class PickAtUserLoadTask implements Runnable {
    PickAtUserActivity activity;

    PickAtUserLoadTask(PickAtUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.group = EMClient.getInstance().groupManager().getGroupFromServer(activity.groupId);
            EMClient.getInstance().groupManager().fetchGroupMembers(activity.groupId, "", 200);
        } catch (Exception e) {
            // A failure is only printed, and the refresh below still runs.
            e.printStackTrace();
        }

        activity.runOnUiThread(new PickAtUserRefreshTask(this));
    }
}
