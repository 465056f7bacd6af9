/*
 * Keeps the reject text's character counter and the OK button in line with the text length, using
 * 200 characters as the limit; only afterTextChanged does any work.
 */
package com.nordeno.hs.ui.work.check;

import android.text.Editable;
import android.text.TextWatcher;

class RejectTextWatcher implements TextWatcher {
    final CleanRejectActivity activity;
    RejectTextWatcher(CleanRejectActivity activity) {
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
        // Runs after every edit. Example: 150 characters shows "150/200" in the normal colour with
        // OK enabled; 201 shows "201/200" in the other colour with OK disabled; exactly 200 is
        // still allowed.
        int size = s.length();
        activity.tvSize.setText(size + "/" + 200);
        if (size > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(2131034303));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(2131034319));
            activity.btnOk.setEnabled(true);
        }
    }
}
