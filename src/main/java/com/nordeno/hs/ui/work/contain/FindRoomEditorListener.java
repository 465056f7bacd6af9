/*
 * Runs ContainActivity.doFindRoom with a null view when the keyboard's search action fires. It
 * returns false for every action, so the event is never consumed and default editor handling still
 * runs.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FindRoomEditorListener implements TextView.OnEditorActionListener {
    final ContainActivity activity;

    FindRoomEditorListener(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doFindRoom(null);
        }
        return false;
    }
}
