/*
 * Starts a room search when the keyboard's search action is pressed in the text field this
 * listener is attached to.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FindRoomEditorListener implements TextView.OnEditorActionListener {
    final BarActivity activity;

    FindRoomEditorListener(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doFindRoom(null);
        }
        // Returning false leaves the action unconsumed, for search and for every other action, so
        // the editor still does its default handling.
        return false;
    }
}
