/*
 * Runs on the UI thread and calls loadMembers on the activity held by the given
 * PickAtUserLoadTask.
 */
package com.nordeno.hs.ui.im;

class PickAtUserRefreshTask implements Runnable {
    PickAtUserLoadTask task;

    PickAtUserRefreshTask(PickAtUserLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadMembers();
    }
}
