/*
 * Opens a preview of the one photo URL this listener was built with, through
 * CleanDetailActivity.previewPhoto2.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanDetailClickListener implements View.OnClickListener {
    final CleanDetailActivity activity;
    final String photoUrl;

    CleanDetailClickListener(CleanDetailActivity activity, String photoUrl) {
        this.activity = activity;
        this.photoUrl = photoUrl;
    }

    @Override
    public void onClick(View v) {
        activity.previewPhoto2(photoUrl);
    }
}
