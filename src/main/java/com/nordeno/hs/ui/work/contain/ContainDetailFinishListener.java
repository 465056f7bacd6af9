/*
 * Closes ContainDetailActivity with RESULT_OK when a yes/no result reports success; a false result
 * leaves the screen open.
 */
package com.nordeno.hs.ui.work.contain;

import android.app.Activity;

import com.nordeno.hs.b.BoolResultListener;

class ContainDetailFinishListener implements BoolResultListener {
    final ContainDetailActivity activity;

    ContainDetailFinishListener(ContainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            // The result is set before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
