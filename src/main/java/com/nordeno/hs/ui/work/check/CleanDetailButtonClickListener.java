/*
 * Routes a click to CleanDetailActivity.previewPhoto2, passing the fixed string stored when this
 * listener was built for its view.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanDetailButtonClickListener implements View.OnClickListener {
    final CleanDetailActivity activity;
    final String text;

    CleanDetailButtonClickListener(CleanDetailActivity cleanDetailActivity, String str) {
        this.activity = cleanDetailActivity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        this.activity.previewPhoto2(this.text);
    }
}
