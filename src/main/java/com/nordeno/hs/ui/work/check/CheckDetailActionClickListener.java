/*
 * Click listener that opens CheckDetailActivity's photo preview for the path captured at
 * construction, whatever view was clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailActionClickListener implements View.OnClickListener {
    final CheckDetailActivity activity;
    final String path;
    CheckDetailActionClickListener(CheckDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    @Override
    public void onClick(View view) {
        activity.showPhotoPreview(path);
    }
}
