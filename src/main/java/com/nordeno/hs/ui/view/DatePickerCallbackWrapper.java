/*
 * Wraps a ProgressListener so that a picker sheet's result reaches it only for a real mode, and
 * closes the dialog on every result.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;

import com.nordeno.hs.b.ProgressListener;

/**
 * Passes picker results on unless they are MODE_NONE, then closes the dialog.
 */
final class DatePickerCallbackWrapper implements ProgressListener {
    final ProgressListener callback;
    final Dialog dialog;

    DatePickerCallbackWrapper(ProgressListener callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int progress, String reason, long dateBegin, long dateEnd) {
        if (progress != SheetDatePicker.MODE_NONE) {
            callback.onProgress(progress, reason, dateBegin, dateEnd);
        }
        // The dialog is dismissed on both paths, so a MODE_NONE result still closes it without
        // reaching the callback.
        dialog.dismiss();
    }
}
