/*
 * Forwards each item click from the list to InspectionDoneActivity.onItemClick, passing only the
 * position; the parent view, row view and row id are dropped.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;
import android.widget.AdapterView;

class DoneItemClickListener implements AdapterView.OnItemClickListener {

    final InspectionDoneActivity_ViewBinding binding;
    final InspectionDoneActivity activity;

    DoneItemClickListener(InspectionDoneActivity_ViewBinding binding, InspectionDoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
