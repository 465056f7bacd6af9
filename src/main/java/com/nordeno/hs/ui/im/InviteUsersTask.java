/*
 * Background job that brings the chosen user ids into the activity's group. On success it posts
 * GroupDetailsPickResetTask to the UI thread. If anything throws, it logs the error and posts
 * InviteFailedNotifier.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import lib.log.core.Logger;

import java.util.List;

class InviteUsersTask implements Runnable {
    final GroupDetailsActivity activity;
    final String[] userIds;
    final List invitees;

    InviteUsersTask(GroupDetailsActivity activity, String[] userIds, List invitees) {
        this.activity = activity;
        this.userIds = userIds;
        this.invitees = invitees;
    }

    @Override
    public void run() {
        try {
            // The owner adds the users directly. Any other member sends invitations instead,
            // passing null as the third argument.
            if(activity.isOwner){
                EMClient.getInstance().groupManager().addUsersToGroup(activity.groupId, userIds);
            }else{
                EMClient.getInstance().groupManager().inviteUser(activity.groupId, userIds, null);
            }
            activity.runOnUiThread(new GroupDetailsPickResetTask(this));
        } catch (Exception e) {
            Logger.error(e.toString());
            activity.runOnUiThread(new InviteFailedNotifier(this));
        }
    }
}
