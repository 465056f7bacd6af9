/*
 * Passes a list-row tap from an AdapterView to ContainActivity.onItemClick, and sends only the row
 * position.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;
import android.widget.AdapterView;

class ContainActivityItemClickListener implements AdapterView.OnItemClickListener {
    final ContainActivity_ViewBinding binding;
    final ContainActivity activity;

    ContainActivityItemClickListener(ContainActivity_ViewBinding binding, ContainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the position goes on, so the activity must look up the tapped entry in its own data
        // by that index.
        activity.onItemClick(i);
    }
}
