/*
 * Forwards a tapped row's position in the search list to LoseSearchActivity.onItemClick, which
 * decides what the tap does.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final LoseSearchActivity_ViewBinding binding;
    final LoseSearchActivity activity;

    SearchItemClickListener(LoseSearchActivity_ViewBinding binding,LoseSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
