/*
 * Forwards a list item click to the fragment's onItemClick, passing only the adapter position; the
 * parent, the clicked view and the row id are not passed on.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.AdapterView;

class MaintenListItemClickListener implements AdapterView.OnItemClickListener {
    final MaintenListFragment_ViewBinding binding;
    final MaintenListFragment fragment;

    MaintenListItemClickListener(MaintenListFragment_ViewBinding binding, MaintenListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
