/*
 * UI-thread failure step of LeaveGroupTask. It hides loading and shows a long toast made of the
 * Exit_group_failure text, a space, and the exception's message.
 */
package com.nordeno.hs.ui.im;

import android.widget.Toast;

import com.nordeno.hs.R;

class ShowErrorToastTask implements Runnable {
    final Exception error;

    final LeaveGroupTask task;

    ShowErrorToastTask(LeaveGroupTask this$1, Exception error) {
        task = this$1;
        this.error = error;
    }

    @Override
    public void run() {
        task.activity.dismissLoading();
        // If getMessage() returns null, string concatenation shows it as the text "null".
        Toast.makeText(task.activity.getApplicationContext(),
                task.activity.getResources().getString(R.string.Exit_group_failure) + " " + error.getMessage(),
                Toast.LENGTH_LONG)
                .show();
    }
}
