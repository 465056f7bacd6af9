/*
 * Click handler that calls goAddMaintenActivity on the CleanIndexActivity it was built with, each
 * time the view is clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexRefreshClickListener implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexRefreshClickListener(CleanIndexActivity activity) {
    this.activity = activity;
}

    @Override
    public void onClick(View view) {
        activity.goAddMaintenActivity();
    }
}
