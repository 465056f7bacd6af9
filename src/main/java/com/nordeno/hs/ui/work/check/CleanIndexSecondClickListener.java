/*
 * Click handler that ignores the clicked view and calls the clean index activity's
 * goCheckVoiceActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexSecondClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexSecondClickListener(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goCheckVoiceActivity();
    }
}
