/*
 * Starts a room search when the keyboard's search action is pressed in ContainHisActivity's text
 * field.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ContainHisEditorActionListener implements TextView.OnEditorActionListener {
    final ContainHisActivity activity;

    ContainHisEditorActionListener(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doFindRoom(null);
        }
        // Returns false so the event is not consumed and default editor handling still runs.
        return false;
    }
}
