/*
 * Handles the update dialog's close button. When the helper marks the update as forced, it
 * finishes the helper's activity instead of only dismissing the dialog.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final UpdateHelper owner;
    final Dialog dialog;

    CloseClickListener(UpdateHelper helper, Dialog dialog) {
        this.owner = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.forceUpdate) {
            owner.activity.finish();
        } else {
            this.dialog.dismiss();
        }
    }
}
