package com.nordeno.hs.ui.im;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

/**
 * Shows the length of the notice content against its 500-character limit; beyond it the count
 * turns red and OK is disabled.
 */
class NoticeTextWatcher implements TextWatcher {
    final AddNoticeActivity activity;

    NoticeTextWatcher(AddNoticeActivity activity) {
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
        int len = s.length();
        activity.tvSize.setText(len + "/500");
        if (len > 500) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.red));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.dc433));
            activity.btnOk.setEnabled(true);
        }
    }
}
