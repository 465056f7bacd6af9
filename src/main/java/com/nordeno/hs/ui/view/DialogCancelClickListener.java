/*
 * Cancel button handler: closes the dialog, then reports false to the listener if one was given; a
 * null listener only skips the report.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;

import com.nordeno.hs.b.BoolResultListener;

final class DialogCancelClickListener implements View.OnClickListener {
    final Dialog dialog;
    final BoolResultListener callback;

    DialogCancelClickListener(Dialog dialog, BoolResultListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) callback.onResult(false);
    }
}
