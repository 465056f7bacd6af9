/*
 * Keeps the feedback length counter and the submit button in step with the text: after each change
 * it shows the length out of 200, and above 200 it turns the counter red and disables btnOk.
 */
package com.nordeno.hs.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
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
        activity.tvSize.setText(len+"/200");
        // Exactly 200 characters is still allowed; 201 turns the counter red and disables the
        // button until text is removed.
        if (len > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.red));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.dc433));
            activity.btnOk.setEnabled(true);
        }
    }
}
