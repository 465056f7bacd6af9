/*
 * Watches the text box on CheckCompenActivity. After each edit it writes a live count such as
 * 37/200 into tvSize, and it switches tvSize's colour and btnOk's enabled state at the 200
 * character limit.
 */
package com.nordeno.hs.ui.work.check;

import android.text.Editable;
import android.text.TextWatcher;

class CheckCompenTextWatcher implements TextWatcher {
    final CheckCompenActivity activity;

    CheckCompenTextWatcher(CheckCompenActivity checkCompenActivity) {
        this.activity = checkCompenActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Show the character count and disable submitting beyond 200 characters
        int length = editable.length();
        this.activity.tvSize.setText(length + "/200");
        // Exactly 200 characters is still valid. At 201 the colour changes and btnOk is disabled,
        // and the early return keeps the valid-state lines below from re-enabling it.
        if (length > 200) {
            this.activity.tvSize.setTextColor(this.activity.mContext.getResources().getColor(2131034303));
            this.activity.btnOk.setEnabled(false);
            return;
        }
        this.activity.tvSize.setTextColor(this.activity.mContext.getResources().getColor(2131034319));
        this.activity.btnOk.setEnabled(true);
    }
}
