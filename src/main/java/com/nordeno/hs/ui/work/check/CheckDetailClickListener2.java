/*
 * Click handler bound to one string at construction; every click passes that same string to the
 * activity's photo preview.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailClickListener2 implements View.OnClickListener {
    final CheckDetailActivity activity;
    final String text;
    CheckDetailClickListener2(CheckDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoPreview(text);
    }
}
