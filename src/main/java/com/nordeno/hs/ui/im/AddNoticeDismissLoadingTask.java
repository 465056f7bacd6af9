package com.nordeno.hs.ui.im;

/**
 * Clears the loading state after the member load failed.
 */
class AddNoticeDismissLoadingTask implements Runnable {
    AddNoticeLoadMembersTask task;

    AddNoticeDismissLoadingTask(AddNoticeLoadMembersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // No merge and no send follow on this path.
        task.activity.dismissLoading();
    }
}
