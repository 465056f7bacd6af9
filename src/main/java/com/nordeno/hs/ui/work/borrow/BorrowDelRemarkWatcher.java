/*
 * Keeps the remark counter on BorrowDelActivity in step with the text as the user types, and
 * blocks submission while the remark is over its limit.
 */
package com.nordeno.hs.ui.work.borrow;

import android.text.Editable;
import android.text.TextWatcher;

class BorrowDelRemarkWatcher implements TextWatcher {

    final BorrowDelActivity activity;

    BorrowDelRemarkWatcher(BorrowDelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // 200 is both the shown and the enforced limit: 201 characters shows 201/200, switches the
        // counter colour and disables btnOk, while exactly 200 keeps it enabled.
        int size = editable.length();
        activity.tvSize.setText(size + "/" + 200);
        if (size > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(2131034303));
            activity. btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(2131034319));
            activity. btnOk.setEnabled(true);
        }
    }
}
