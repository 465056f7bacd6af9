/*
 * Reacts only in afterTextChanged, once per edit on the final text; the other two TextWatcher
 * callbacks are empty.
 */
package com.nordeno.hs.ui.work.appoint;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button only while the keyword box holds text.
 */
class SendReplyCallback implements TextWatcher {
    final AppointFilterActivity activity;

    SendReplyCallback(AppointFilterActivity activity) {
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
        // Length alone decides, so spaces count as text; GONE rather than INVISIBLE also frees the
        // button's layout space.
        activity.del.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
