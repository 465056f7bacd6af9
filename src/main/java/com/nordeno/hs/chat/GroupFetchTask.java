/*
 * Fetches the joined-group list from the server, then requests each group's details one by one.
 * These are blocking calls, so the task runs on its own thread. Any exception ends the loop and is
 * only logged.
 */
package com.nordeno.hs.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.List;

class GroupFetchTask implements Runnable {
    final GroupFetchScheduler owner;

    GroupFetchTask(GroupFetchScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            List<EMGroup> grouplist = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            for (EMGroup group : grouplist) {
                EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId());
            }
        } catch (Exception e) {
            lib.log.core.Logger.error(e.toString());
        }
    }
}
