/*
 * Background job that loads the call list's people. It fetches the group from the chat server,
 * records its owner in the activity's pendingUserIds, and collects member ids page by page into
 * requestedUserIds. When every page has been read, it posts CallListMembersUpdater to the UI
 * thread. Any exception posts CallListLoadFailedTask instead, so the loading indicator is hidden
 * either way.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

class CallListMembersLoader implements Runnable {
    final CallListActivity activity;

    CallListMembersLoader(CallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A synchronous server call. It and the paging below run on the thread executing this
            // Runnable, and views are touched only afterwards through runOnUiThread.
            activity.group = EMClient.getInstance().groupManager().getGroupFromServer(activity.groupId);
            activity.pendingUserIds.add(activity.group.getOwner());
            EMCursorResult<String> result = null;

            // page through the group members until the cursor runs out
            do {
                // The first call passes an empty cursor, and each later call passes the previous
                // page's cursor, asking for 20 ids per page. A null or empty cursor ends the loop
                // once that page's ids have been added.
                result = EMClient.getInstance().groupManager().fetchGroupMembers(activity.groupId, result != null ? result.getCursor() : "", 20);
                activity.requestedUserIds.addAll(result.getData());
            } while(result.getCursor() != null && !result.getCursor().isEmpty());

            activity.runOnUiThread(new CallListMembersUpdater(this));
        } catch (Exception e) {
            activity.runOnUiThread(new CallListLoadFailedTask(this));
        }

    }
}
