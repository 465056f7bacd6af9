/*
 * Passes a row tap in the read screen's list to the activity's onItemClick. Only the position is
 * kept; the clicked view and row id are dropped.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;
import android.widget.AdapterView;

class ReadItemClickListener implements AdapterView.OnItemClickListener {

    final NoticeReadActivity_ViewBinding binding;
    final NoticeReadActivity activity;

    ReadItemClickListener(NoticeReadActivity_ViewBinding binding, NoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        activity.onItemClick(position);
    }
}
