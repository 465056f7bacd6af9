/*
 * Destroys a chat group through the chat SDK's group manager and hands the outcome back to the UI
 * thread: DestroyGroupSuccessTask on success, or DestroyGroupErrorTask carrying the exception on
 * failure.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;

class DestroyGroupTask implements Runnable {
    final GroupDetailsActivity activity;
    final String groupId;
    DestroyGroupTask(GroupDetailsActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }
    @Override
    public void run() {
        try {
            // Any exception from this call skips the success task and goes to the error task
            // instead.
            EMClient.getInstance().groupManager().destroyGroup(activity.groupId);
            activity.runOnUiThread(new DestroyGroupSuccessTask(this));
        } catch (final Exception e) {
            activity.runOnUiThread(new DestroyGroupErrorTask(this, e));
        }
    }
}
