/*
 * On the keyboard's search action, calls LoseSearchActivity.loadData with null; it returns true
 * for every editor action, search or not, so the TextView treats each action as handled.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final LoseSearchActivity activity;

    SearchEditorActionListener(LoseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId,
            KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.loadData(null);
        }
        return true;
    }
}
