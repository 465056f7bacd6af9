/*
 * Hides the group-details loading indicator on the UI thread, reaching the activity through the
 * GroupDetailsMembersLoader it was given.
 */
package com.nordeno.hs.ui.im;

class GroupDetailsDismissLoadingTask implements Runnable {
    GroupDetailsMembersLoader task;

    GroupDetailsDismissLoadingTask(GroupDetailsMembersLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
    }
}
