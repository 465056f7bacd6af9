/*
 * Forwards a row tap in the notice list to the fragment's onItemClick, passing only the row
 * position.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;
import android.widget.AdapterView;

class NoticeListItemClickListener implements AdapterView.OnItemClickListener {

    final NoticeListFragment_ViewBinding binding;
    final NoticeListFragment fragment;

    NoticeListItemClickListener(NoticeListFragment_ViewBinding binding, NoticeListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.onItemClick(position);
    }
}
