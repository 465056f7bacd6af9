/*
 * Click handler that ignores the clicked view and calls the clean index activity's
 * goAddLoseActivity.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexFirstClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexFirstClickListener(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goAddLoseActivity();
    }
}
