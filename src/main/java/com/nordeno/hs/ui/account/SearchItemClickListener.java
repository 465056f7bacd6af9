/*
 * Forwards clicks on search result rows to SearchContactActivity.onItemClick with only the row
 * position; the parent, the row view and the row id are not passed on.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchContactActivity_ViewBinding binding;
    final SearchContactActivity activity;

    SearchItemClickListener(SearchContactActivity_ViewBinding binding, SearchContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
