package com.nordeno.hs.ui.work.borrow;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A changed room number drops the guest picked for the previous one, so doCommit stops until a
 * new lookup and choice are made.
 */
class RoomTextWatcher implements TextWatcher {
    final DoBorrowActivity activity;

    RoomTextWatcher(DoBorrowActivity activity) {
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
        if (activity.accountNo != null || activity.llRoom.getChildCount() > 0) {
            activity.llRoom.removeAllViews();
            activity.accountNo = null;
            activity.roomId = null;
        }
    }
}
