package com.nordeno.hs.ui.work.compen;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A changed room number drops the room picked for the previous one, so doCommit refuses to submit
 * until a new lookup and choice are made.
 */
class RoomTextWatcher implements TextWatcher {
    final CompenAddActivity activity;

    RoomTextWatcher(CompenAddActivity activity) {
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
        if (activity.selectedRoomId != null || activity.llRoom.getChildCount() > 0) {
            activity.llRoom.removeAllViews();
            activity.selectedRoomId = null;
            activity.selectedRoomKey = null;
        }
    }
}
