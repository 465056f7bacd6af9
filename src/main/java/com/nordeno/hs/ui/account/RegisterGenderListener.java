/*
 * Stores the registration gender from the radio group as the string "0" or "1".
 */
package com.nordeno.hs.ui.account;

import android.widget.RadioGroup;

import com.nordeno.hs.R;

/**
 * 性别选择回调
 */
class RegisterGenderListener implements RadioGroup.OnCheckedChangeListener {
    final RegisterActivity activity;
    RegisterGenderListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any id other than rbMan gives "1", including -1, which RadioGroup passes when the check
        // is cleared.
        if (id == R.id.rbMan) {
            activity.sex = "0";
        } else {
            activity.sex = "1";
        }
    }
}
