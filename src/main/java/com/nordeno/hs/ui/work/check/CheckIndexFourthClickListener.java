/*
 * Click handler that ignores the clicked view and calls the index activity's openCompenActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckIndexFourthClickListener implements View.OnClickListener {
    final CheckIndexActivity activity;
    CheckIndexFourthClickListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCompenActivity();
    }
}
