/*
 * Goes through the people an InviteUsersTask invited. It clears each one's pick flag and adds a
 * person view for them, passing whether the user is the group owner.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.model.normal.People;

import java.util.List;

class GroupDetailsPickResetTask implements Runnable {
    InviteUsersTask task;

    GroupDetailsPickResetTask(InviteUsersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        for (People people : (List<People>) task.invitees) {
            people.pick = false;

            task.activity.addPersonView(people, task.activity.isOwner);
        }
    }
}
