/*
 * Click handler that only calls finish on LoseFilterActivity.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;

class LoseFilterCloseListener implements View.OnClickListener {
    final LoseFilterActivity activity;

    LoseFilterCloseListener(LoseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
