/*
 * Passes each item click from the list to InspectionListFragment.onItemClick with just the
 * position; the parent view, row view and row id are dropped.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final InspectionListFragment_ViewBinding binding;
    final InspectionListFragment fragment;

    ListItemClickListener(InspectionListFragment_ViewBinding binding, InspectionListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
