/*
 * Click listener that opens CleanIndexActivity's life screen through goCleanLifeActivity, ignoring
 * the clicked view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanIndexRefreshClickListener2 implements View.OnClickListener {
    final CleanIndexActivity activity;
    CleanIndexRefreshClickListener2(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goCleanLifeActivity();
    }
}
