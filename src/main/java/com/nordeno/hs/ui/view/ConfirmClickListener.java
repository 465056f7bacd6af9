/*
 * Click handler for a dialog's confirm control: it dismisses the dialog first and then, if a
 * callback was given, reports true to it, so a null callback just closes the dialog.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;

import com.nordeno.hs.b.BoolResultListener;

final class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final BoolResultListener callback;

    ConfirmClickListener(Dialog dialog, BoolResultListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (callback != null) callback.onResult(true);
    }
}
