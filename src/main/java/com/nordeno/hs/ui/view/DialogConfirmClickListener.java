/*
 * Confirm button handler: it closes the dialog, then reports a positive result to a
 * BoolResultListener.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;

import com.nordeno.hs.b.BoolResultListener;

final class DialogConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final BoolResultListener callback;

    DialogConfirmClickListener(Dialog dialog, BoolResultListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the callback runs with the dialog already gone; it always gets
        // true.
        dialog.dismiss();
        callback.onResult(true);
    }
}
