/*
 * Click listener that sends CleanIndexActivity on to its bar screen via goBarActivity, whatever
 * view was clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexOkClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexOkClickListener(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBarActivity();
    }
}
