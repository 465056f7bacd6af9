/*
 * Click handler that calls goCheckCompenActivity on the CleanIndexActivity it was built with, each
 * time the view is clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexResetClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexResetClickListener(CleanIndexActivity activity) {
    this.activity = activity;
}

    @Override
    public void onClick(View view) {
        activity.goCheckCompenActivity();
    }
}
