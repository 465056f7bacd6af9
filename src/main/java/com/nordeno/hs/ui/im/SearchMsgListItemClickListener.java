/*
 * Forwards a tap on a message search result row to SearchMsgListActivity.onItemClick, passing only
 * the row position and ignoring the view and row id.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class SearchMsgListItemClickListener implements AdapterView.OnItemClickListener {
    final SearchMsgListActivity_ViewBinding binding;
    final SearchMsgListActivity activity;

    SearchMsgListItemClickListener(SearchMsgListActivity_ViewBinding this$0, SearchMsgListActivity activity) {
        binding = this$0;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onItemClick(i);
    }
}
