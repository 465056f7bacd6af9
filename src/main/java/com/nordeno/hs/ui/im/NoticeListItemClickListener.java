/*
 * Forwards taps on the notice list to NoticeListActivity.onItemClick with the tapped position. The
 * view, the row id and the stored binding are not used.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;

class NoticeListItemClickListener implements AdapterView.OnItemClickListener {
    NoticeListActivity_ViewBinding binding;
    NoticeListActivity activity;

    NoticeListItemClickListener(NoticeListActivity_ViewBinding binding, NoticeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
