/*
 * Bridges a yes/no result to LoseMuiltiActivity: deleteSelected runs only on true, and false does
 * nothing.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.BoolResultListener;

class ResultListener implements BoolResultListener {
    final LoseMuiltiActivity activity;

    ResultListener(LoseMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess)
            activity.deleteSelected();
    }
}
