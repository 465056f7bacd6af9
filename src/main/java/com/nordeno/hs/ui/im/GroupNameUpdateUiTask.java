/*
 * UI-thread success step of a rename: it shows the new name in tvName, hides the loading
 * indicator, and stores the name in the activity's groupName field.
 */
package com.nordeno.hs.ui.im;

class GroupNameUpdateUiTask implements Runnable {
    final ChangeGroupNameTask task;

    GroupNameUpdateUiTask(ChangeGroupNameTask this$2) {
        this.task = this$2;
    }

    @Override
    public void run() {
        task.listener.activity.tvName.setText(task.newName);
        task.listener.activity.dismissLoading();
        task.listener.activity.groupName = task.newName;
    }
}
