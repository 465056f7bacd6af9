/*
 * Runs on the UI thread after AddVoteLoadMembersTask fails: it marks the member load as failed,
 * hides the loading indicator and shows a load-failure toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class AddVoteDismissLoadingTask implements Runnable {
    AddVoteLoadMembersTask task;

    AddVoteDismissLoadingTask(AddVoteLoadMembersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.membersFailed = true;
        task.activity.dismissLoading();
        ToastUtil.showToast(task.activity, R.string.load_data_failed);
    }
}
