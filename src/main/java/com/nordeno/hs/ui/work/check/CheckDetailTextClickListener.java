/*
 * On every click, opens CheckDetailActivity's photo preview with the path given at construction;
 * the clicked view is not used.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailTextClickListener implements View.OnClickListener {
    final CheckDetailActivity activity;
    final String path;
    CheckDetailTextClickListener(CheckDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    @Override
    public void onClick(View view) {
        activity.showPhotoPreview(path);
    }
}
