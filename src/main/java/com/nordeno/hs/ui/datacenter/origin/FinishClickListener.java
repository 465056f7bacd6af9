/*
 * Closes the filter screen when its view is clicked, without setting a result here.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    private final ClientOriginFilterActivity activity;

    FinishClickListener(ClientOriginFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
