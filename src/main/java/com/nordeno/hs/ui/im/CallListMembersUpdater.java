/*
 * UI-thread step that hides the loading indicator and then adds one person view per collected id.
 * Owner ids from pendingUserIds come first, then member ids from requestedUserIds.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.model.normal.People;

class CallListMembersUpdater implements Runnable {
    final CallListMembersLoader loader;

    CallListMembersUpdater(CallListMembersLoader this$1) {
        this.loader = this$1;
    }

    @Override
    public void run() {
        loader.activity.dismissLoading();
        // Both lists are read only here, after the loader has finished filling them on its
        // background thread.
        for (String userId : loader.activity.pendingUserIds) {
            People person = loader.activity.buildPerson(userId);
            loader.activity.addPersonView(person);
        }

        for (String userId : loader.activity.requestedUserIds) {
            loader.activity.addPersonView(loader.activity.buildPerson(userId));
        }
    }
}
