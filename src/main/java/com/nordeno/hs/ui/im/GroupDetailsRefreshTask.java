/*
 * On the UI thread, hides the loading indicator and adds a person view for each member id and then
 * for each admin id.
 */
package com.nordeno.hs.ui.im;

class GroupDetailsRefreshTask implements Runnable {
    GroupDetailsMembersLoader task;

    GroupDetailsRefreshTask(GroupDetailsMembersLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();

        for (String id : task.activity.memberIds) {
            task.activity.addPersonView(task.activity.buildPerson(id, false, true), false);
        }

        for (String id : task.activity.adminIds) {
            // Admins can be removed only when the user is the owner and createdByApp is set. Plain
            // members are always added as not deletable.
            boolean deletable = task.activity.isOwner && task.activity.createdByApp;
            task.activity.addPersonView(task.activity.buildPerson(id, deletable, false), deletable);
        }
    }
}
