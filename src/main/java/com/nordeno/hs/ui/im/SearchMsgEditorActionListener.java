/*
 * Runs the activity's performSearch when the keyboard's search action fires. It returns true for
 * every action, so other actions are consumed without effect.
 */
package com.nordeno.hs.ui.im;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchMsgEditorActionListener implements TextView.OnEditorActionListener {
    final SearchMsgActivity activity;

    SearchMsgEditorActionListener(SearchMsgActivity this$0) {
        activity = this$0;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
        }
        return true;
    }
}
