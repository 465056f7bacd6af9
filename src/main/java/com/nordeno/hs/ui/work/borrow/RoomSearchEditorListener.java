/*
 * Makes the keyboard's search action on the room number field run the same lookup as the search
 * button.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RoomSearchEditorListener implements TextView.OnEditorActionListener {
    final DoBorrowActivity activity;

    RoomSearchEditorListener(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A null view is passed because doFindRoom reads only the text field.
            activity.doFindRoom(null);
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
