package com.nordeno.hs.ui.im;

/**
 * Clears the loading state after the vote member load failed.
 */
class AddVoteDismissLoadingTask implements Runnable {
    AddVoteLoadMembersTask task;

    AddVoteDismissLoadingTask(AddVoteLoadMembersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // No merge or send follows.
        task.activity.dismissLoading();
    }
}
