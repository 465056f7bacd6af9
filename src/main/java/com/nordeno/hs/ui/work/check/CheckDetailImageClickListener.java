/*
 * Click listener that passes its stored path to CheckDetailActivity's photo preview on every
 * click, ignoring the clicked view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailImageClickListener implements View.OnClickListener {
    final CheckDetailActivity activity;
    final String path;
    CheckDetailImageClickListener(CheckDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    @Override
    public void onClick(View view) {
        activity.showPhotoPreview(path);
    }
}
