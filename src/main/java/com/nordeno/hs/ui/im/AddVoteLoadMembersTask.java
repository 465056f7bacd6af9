/*
 * Loads the group and all of its member ids off the UI thread for AddVoteActivity, then passes
 * control back to the UI thread. The owner goes into pendingUploads and each fetched member id
 * into uploadedUrls. AddVoteMemberMergeTask later joins both into pictures.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

class AddVoteLoadMembersTask implements Runnable {
    final AddVoteActivity activity;

    AddVoteLoadMembersTask(AddVoteActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.group = EMClient.getInstance().groupManager().getGroupFromServer(activity.groupId);
            activity.pendingUploads.add(activity.group.getOwner()); // add group owner
            EMCursorResult<String> result = null;
            // Members come in pages of 20. The first call passes an empty cursor, and the loop
            // ends once the server returns a null or empty cursor.
            do {
                result = EMClient.getInstance().groupManager().fetchGroupMembers(activity.groupId, result != null ? result.getCursor() : "", 20);
                activity.uploadedUrls.addAll(result.getData());
            } while (result.getCursor() != null && !result.getCursor().isEmpty());

            activity.runOnUiThread(new AddVoteMemberMergeTask(this));
        } catch (Exception e) {
            // Any failure dismisses loading and says so; no vote is sent.
            activity.runOnUiThread(new AddVoteDismissLoadingTask(this));
        }
    }
}
