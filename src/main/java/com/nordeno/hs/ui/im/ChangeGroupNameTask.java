/*
 * Background job that renames the activity's group on the chat server to newName. On success it
 * posts GroupNameUpdateUiTask to the UI thread. If the SDK throws HyphenateException, it prints
 * the stack trace and posts GroupRenameFailedTask.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class ChangeGroupNameTask implements Runnable {
    final GroupNameChangeListener listener;
    final String newName;

    ChangeGroupNameTask(GroupNameChangeListener listener, String newName) {
        this.listener = listener;
        this.newName = newName;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().groupManager().changeGroupName(listener.activity.groupId, newName);
            // The shown title and groupName change only after the server call has returned without
            // throwing.
            listener.activity.runOnUiThread(new GroupNameUpdateUiTask(this));
        } catch (HyphenateException e) {
            e.printStackTrace();
            listener.activity.runOnUiThread(new GroupRenameFailedTask(this));
        }
    }
}
