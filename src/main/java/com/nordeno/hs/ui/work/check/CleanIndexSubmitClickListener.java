/*
 * Click handler that calls goCheckBorrowActivity on the CleanIndexActivity it was built with, each
 * time the view is clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexSubmitClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexSubmitClickListener(CleanIndexActivity activity) {
    this.activity = activity;
}

    @Override
    public void onClick(View view) {
        activity.goCheckBorrowActivity();
    }
}
