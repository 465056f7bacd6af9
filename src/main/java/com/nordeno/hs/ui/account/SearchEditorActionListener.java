/*
 * Runs the search screen's doSearch when the keyboard's search action fires; it returns true for
 * every action, so the editor treats all actions as handled.
 */
package com.nordeno.hs.ui.account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchContactActivity activity;

  SearchEditorActionListener(SearchContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      activity.doSearch();
    }
    return true;
  }
}
