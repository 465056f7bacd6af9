/*
 * Click handler that ignores the clicked view and calls the index activity's openLoseActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckIndexSecondClickListener implements View.OnClickListener {
    final CheckIndexActivity activity;
    CheckIndexSecondClickListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLoseActivity();
    }
}
