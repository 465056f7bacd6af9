/*
 * Click handler that ignores the clicked view and calls the index activity's openBorrowActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckIndexThirdClickListener implements View.OnClickListener {
    final CheckIndexActivity activity;
    CheckIndexThirdClickListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openBorrowActivity();
    }
}
