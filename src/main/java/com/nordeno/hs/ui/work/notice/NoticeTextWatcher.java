/*
 * Live length counter for the notice text on the add screen. After each edit it shows
 * "length/2000". Above 2000 characters it turns the counter red and disables the OK button; at
 * 2000 or fewer it restores gray and enables the button.
 */
package com.nordeno.hs.ui.work.notice;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

class NoticeTextWatcher implements TextWatcher {

    final NoticeAddActivity activity;

    NoticeTextWatcher(NoticeAddActivity activity) {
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
        int currentSize = s.length();
        // Example: 2001 characters show "2001/2000" in red with the button off, while exactly 2000
        // keeps the button on.
        activity.tvSize.setText(currentSize + "/" + 2000);
        if (currentSize > 2000) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.alert_red3));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.gray_5));
            activity.btnOk.setEnabled(true);
        }
    }
}
