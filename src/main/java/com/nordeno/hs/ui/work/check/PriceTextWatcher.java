/*
 * After each edit, trims the text in place, cutting every character more than two places past the
 * first dot.
 */
package com.nordeno.hs.ui.work.check;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the compensation price to at most two decimal places, e.g. "12.345" becomes "12.34".
 */
class PriceTextWatcher implements TextWatcher {
    final CheckCompenActivity activity;

    PriceTextWatcher(CheckCompenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            // Editing s fires this watcher again, but by then at most two characters follow the
            // dot, so the second pass changes nothing.
            s.delete(dot + 3, s.length());
        }
    }
}
