/*
 * Forwards list item clicks to LoseMuiltiActivity.onItemClick with only the raw adapter position;
 * the clicked view, the row id and the stored binding are not consulted.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final LoseMuiltiActivity_ViewBinding binding;
    final LoseMuiltiActivity activity;

    ItemClickListener(LoseMuiltiActivity_ViewBinding binding, LoseMuiltiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
