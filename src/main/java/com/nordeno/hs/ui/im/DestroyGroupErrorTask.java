/*
 * Runs on the UI thread after a failed group destroy: it closes the loading indicator and shows a
 * long toast that joins the task's group id with the exception message.
 */
package com.nordeno.hs.ui.im;

import android.widget.Toast;

class DestroyGroupErrorTask implements Runnable {

    final Exception error;
    final DestroyGroupTask task;

    DestroyGroupErrorTask(DestroyGroupTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
        Toast.makeText(task.activity.getApplicationContext(), task.groupId + error.getMessage(),
                Toast.LENGTH_LONG).show();
    }
}
