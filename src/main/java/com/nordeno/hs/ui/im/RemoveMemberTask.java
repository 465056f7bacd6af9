/*
 * Off the UI thread, removes the stored username from the activity's group through the chat
 * client, then posts RemovePersonTask to the UI thread. On any exception, it logs the error,
 * dismisses loading and posts ShowToastTask.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;

import lib.log.core.Logger;

class RemoveMemberTask implements Runnable {

    final RemoveMemberCallback parent;

    RemoveMemberTask(RemoveMemberCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().groupManager().removeUserFromGroup(parent.parent.activity.groupId, parent.username);
            parent.parent.activity.runOnUiThread(new RemovePersonTask(this));
        } catch (Exception e) {
            Logger.log(e.toString());
            parent.parent.activity.dismissLoading();
            parent.parent.activity.runOnUiThread(new ShowToastTask(this));
        }
    }
}
