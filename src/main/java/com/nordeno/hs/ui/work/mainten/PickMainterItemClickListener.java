/*
 * Passes a ListView item tap to PickMainterActivity.onItemClick, using only the adapter position.
 * The view and row id are ignored.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.AdapterView;

class PickMainterItemClickListener implements AdapterView.OnItemClickListener {

    final PickMainterActivity_ViewBinding binding;
    final PickMainterActivity activity;

    PickMainterItemClickListener(PickMainterActivity_ViewBinding binding, PickMainterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
