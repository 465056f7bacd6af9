/*
 * Runs on the UI thread when the call-list member load fails, and only hides the loading
 * indicator.
 */
package com.nordeno.hs.ui.im;

class CallListLoadFailedTask implements Runnable {
    final CallListMembersLoader loader;

    CallListLoadFailedTask(CallListMembersLoader this$1) {
        this.loader = this$1;
    }

    @Override
    public void run() {
        loader.activity.dismissLoading();
    }
}
