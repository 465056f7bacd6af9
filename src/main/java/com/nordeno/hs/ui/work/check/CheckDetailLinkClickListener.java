/*
 * Click listener that shows CheckDetailActivity's photo preview for the path fixed at
 * construction, whichever view is clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailLinkClickListener implements View.OnClickListener {
    final CheckDetailActivity activity;
    final String path;
    CheckDetailLinkClickListener(CheckDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    @Override
    public void onClick(View view) {
        activity.showPhotoPreview(path);
    }
}
