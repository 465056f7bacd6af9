/*
 * Confirm button for a text-input dialog: trims the input and keeps the dialog open when the
 * result is empty and empties are not allowed; otherwise closes the dialog and hands the trimmed
 * text, such as "ab" for "  ab ", to the callback.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class InputConfirmClickListener implements View.OnClickListener {
    final EditText input;
    final boolean allowEmpty;
    final Dialog dialog;
    final com.nordeno.hs.b.ObjectListener callback;

    InputConfirmClickListener(EditText input, boolean allowEmpty, Dialog dialog, com.nordeno.hs.b.ObjectListener callback) {
        this.input = input;
        this.allowEmpty = allowEmpty;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String s = input.getText().toString().trim();
        if (s.isEmpty() && !allowEmpty) return;
        dialog.dismiss();
        callback.onObject(s);
    }
}
