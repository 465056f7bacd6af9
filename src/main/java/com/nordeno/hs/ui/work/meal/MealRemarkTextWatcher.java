/*
 * Length check for MealConfirmActivity's remark field. After every edit tvSize shows the length
 * out of 200. Above 200 the counter turns the missed colour and btnOk is disabled; otherwise it
 * uses the checked-out colour and btnOk is enabled.
 */
package com.nordeno.hs.ui.work.meal;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

class MealRemarkTextWatcher implements TextWatcher {

    final MealConfirmActivity activity;

    MealRemarkTextWatcher(MealConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        activity.tvSize.setText(length + "/200");
        // Exactly 200 characters is still accepted; 201 disables the button.
        if (length > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.text_missed));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.text_checked_out));
            activity.btnOk.setEnabled(true);
        }
    }
}
