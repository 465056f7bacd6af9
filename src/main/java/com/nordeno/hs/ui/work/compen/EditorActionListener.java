/*
 * Listens for editor actions. Action id 3, EditorInfo.IME_ACTION_SEARCH, runs doFindRoom(null).
 * Every action, the ignored ones included, returns true and so counts as handled.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements android.widget.TextView.OnEditorActionListener {
    final CompenAddActivity activity;

    EditorActionListener(CompenAddActivity compenaddactivity) {
        activity = compenaddactivity;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        if (i == 3) {
            activity.doFindRoom(null);
        }
        return true;
    }
}
