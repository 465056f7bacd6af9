/*
 * Counts the remark text for CleanRepairActivity against a 200-character limit. It updates the
 * counter label and its colour and enables btnOk only while the limit is kept.
 */
package com.nordeno.hs.ui.work.check;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

class CleanRepairRemarkWatcher implements TextWatcher {
    final CleanRepairActivity activity;

    CleanRepairRemarkWatcher(CleanRepairActivity activity) {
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
        int num = s.length();
        activity.tvSize.setText(num + "/200");
        // At 200 characters the text is still valid; at 201 the label reads "201/200" in the
        // salmon colour and btnOk is disabled.
        if (num > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.f5460_salmon));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.f9490));
            activity.btnOk.setEnabled(true);
        }
    }
}
