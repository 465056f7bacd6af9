/*
 * Closes the filter screen when clicked; SevenFilterActivity attaches a new instance to its left
 * view each time it resumes.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SevenFilterActivity activity;

    BackClickListener(SevenFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
