/*
 * Click handler that ignores the clicked view and calls the index activity's openBarActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckIndexFirstClickListener implements View.OnClickListener {
    final CheckIndexActivity activity;
    CheckIndexFirstClickListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openBarActivity();
    }
}
