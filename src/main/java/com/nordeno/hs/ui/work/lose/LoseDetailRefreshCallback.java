/*
 * Receives the answer from a confirm dialog and calls deleteLose on LoseDetailActivity only when
 * the user chose the positive button.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.BoolResultListener;

class LoseDetailRefreshCallback implements BoolResultListener {

    final LoseDetailActivity activity;

    LoseDetailRefreshCallback(LoseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isPositive) {
        if (isPositive) {
            activity.deleteLose();
        }
    }
}
