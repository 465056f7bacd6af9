/*
 * Background job for the group details screen. It fetches the group into activity.group and puts
 * the owner's id into memberIds. It then pages through the group's members 20 at a time, adding
 * each page to adminIds. On success GroupDetailsRefreshTask runs on the UI thread. On any
 * exception the error text is logged and GroupDetailsDismissLoadingTask runs instead.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

class GroupDetailsMembersLoader implements Runnable {
    final GroupDetailsActivity activity;

    GroupDetailsMembersLoader(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A synchronous server call, made on the thread that runs this job. The activity's
            // views are updated only through runOnUiThread.
            this.activity.group = EMClient.getInstance().groupManager().getGroupFromServer(this.activity.groupId);
            this.activity.memberIds.add(this.activity.group.getOwner());
            EMCursorResult<String> result = null;

            // page through the group members until the cursor runs out
            do {
                // The first call passes an empty cursor, and each later call passes the previous
                // page's cursor. A null or empty cursor stops the loop after that page's ids are
                // added.
                result = EMClient.getInstance().groupManager().fetchGroupMembers(activity.groupId, result != null ? result.getCursor() : "", 20);
                activity.adminIds.addAll(result.getData());
            } while(result.getCursor() != null && !result.getCursor().isEmpty());

            activity.runOnUiThread(new GroupDetailsRefreshTask(this));
        } catch (Exception e) {
            // On any exception the error is logged and loading is dismissed.
            lib.log.core.Logger.log(e.toString());
            activity.runOnUiThread(new GroupDetailsDismissLoadingTask(this));
        }

    }
}
