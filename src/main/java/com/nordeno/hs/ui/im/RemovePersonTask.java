/*
 * Runs after a member is removed. It dismisses loading and drops the member whose id matches the
 * removed username from both the members list and alPersons, which relies on both being in the
 * same order.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.model.normal.People;

class RemovePersonTask implements Runnable {
    final RemoveMemberTask removeTask;

    RemovePersonTask(RemoveMemberTask removeMemberTask) {
        this.removeTask = removeMemberTask;
    }

    @Override
    public void run() {
        removeTask.parent.parent.activity.dismissLoading();

        int size = removeTask.parent.parent.activity.members.size();
        for (int i = 0; i < size; i++) {
            String curr = ((People) removeTask.parent.parent.activity.members.get(i)).userId;
            if (curr.equals(removeTask.parent.username)) {
                removeTask.parent.parent.activity.members.remove(i);
                removeTask.parent.parent.activity.alPersons.removeViewAt(i);
                // size was read before the removal, so stopping here keeps the loop from reading
                // past the end of the shrunk list.
                break;
            }
        }
    }
}
