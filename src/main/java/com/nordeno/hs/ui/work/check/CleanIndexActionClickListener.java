/*
 * Click listener that moves CleanIndexActivity to its clean screen through goCleanActivity,
 * ignoring the clicked view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexActionClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexActionClickListener(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goCleanActivity();
    }
}
