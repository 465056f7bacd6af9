/*
 * On the keyboard's search action, it stores the trimmed text of etKeyword as the activity's
 * keyword and searches only if that text is non-empty. Every action is reported as handled.
 */
package com.nordeno.hs.ui.im;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchMsgListEditorActionListener implements TextView.OnEditorActionListener {
    final SearchMsgListActivity activity;

    SearchMsgListEditorActionListener(SearchMsgListActivity this$0) {
        activity = this$0;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is updated even when blank. For example, "  " becomes "" and no search
            // runs.
            activity.keyword = activity.etKeyword.getText().toString().trim();
            if (!activity.keyword.isEmpty()) {
                activity.searchMessages();
            }
        }
        return true;
    }
}
