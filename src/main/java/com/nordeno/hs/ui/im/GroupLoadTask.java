/*
 * Fills GroupReadActivity's member data: it fetches the group from the server, adds the owner to
 * readUserIds, and pages every member id into unreadUserIds. It then posts MemberLoadRunnable
 * through runOnUiThread, or DismissLoadingRunnable if any exception is thrown along the way.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

class GroupLoadTask implements Runnable {
    final GroupReadActivity activity;

    GroupLoadTask(GroupReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.group = EMClient.getInstance().groupManager().getGroupFromServer(activity.groupId);
            activity.readUserIds.add(activity.group.getOwner());
            EMCursorResult<String> result = null;
            do {
                // The first page uses an empty cursor, and each later page passes the previous
                // cursor, 20 members per request, until the cursor comes back null or empty.
                result = EMClient.getInstance().groupManager().fetchGroupMembers(activity.groupId, result != null ? result.getCursor() : "", 20);
                activity.unreadUserIds.addAll(result.getData());
            } while (result.getCursor() != null && !result.getCursor().isEmpty());
            activity.runOnUiThread(new MemberLoadRunnable(this));
        } catch (Exception e) {
            activity.runOnUiThread(new DismissLoadingRunnable(this));
        }
    }
}
