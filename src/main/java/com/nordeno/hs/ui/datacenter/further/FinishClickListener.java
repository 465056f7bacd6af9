/*
 * Closes the owning FurtherFilterActivity by calling finish whenever the view it is attached to is
 * clicked.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final FurtherFilterActivity activity;

    FinishClickListener(FurtherFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
