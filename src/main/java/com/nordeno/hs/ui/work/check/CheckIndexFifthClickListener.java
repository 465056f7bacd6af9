/*
 * Click handler that ignores the clicked view and calls the index activity's openVoiceActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckIndexFifthClickListener implements View.OnClickListener {
    final CheckIndexActivity activity;
    CheckIndexFifthClickListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openVoiceActivity();
    }
}
