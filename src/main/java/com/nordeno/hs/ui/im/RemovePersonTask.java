package com.nordeno.hs.ui.im;

import com.nordeno.hs.model.normal.People;

class RemovePersonTask implements Runnable {
    final RemoveMemberTask removeTask;

    RemovePersonTask(RemoveMemberTask removeMemberTask) {
        this.removeTask = removeMemberTask;
    }

    @Override
    public void run() {
        removeTask.callback.listener.activity.dismissLoading();

        int size = removeTask.callback.listener.activity.members.size();
        // Removes only the first member with a matching user id. The member index is also used as
        // the child index in alPersons, so both must stay in the same order.
        for (int i = 0; i < size; i++) {
            String curr = ((People) removeTask.callback.listener.activity.members.get(i)).realmGet$userId();
            if (curr.equals(removeTask.callback.userId)) {
                removeTask.callback.listener.activity.members.remove(i);
                removeTask.callback.listener.activity.alPersons.removeViewAt(i);
                break;
            }
        }
    }
}
