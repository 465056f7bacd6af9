package com.nordeno.hs.ui.work.calendar;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the add screen's counter and publish button in step with the content field: after every
 * edit it shows the length out of 200, and above 200 it switches the counter to one colour
 * resource and disables btnOk; otherwise it uses another colour and re-enables it.
 */
class ContentLengthWatcher implements TextWatcher {
    final CalendarAddActivity activity;

    ContentLengthWatcher(CalendarAddActivity activity) {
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
        int length = s.length();
        activity.tvSize.setText(length + "/200");
        // Exactly 200 characters still enables the button; 201 disables it.
        if (length > 200) {
            activity.tvSize.setTextColor(
                    activity.mContext.getResources().getColor(2131034303));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(
                    activity.mContext.getResources().getColor(2131034319));
            activity.btnOk.setEnabled(true);
        }
    }
}
