/*
 * Keeps the activity's modelList as an all-or-some choice where row 0 is the all entry. Tapping
 * row 0 checks it alone and clears every other row, while tapping any other row toggles that row
 * and unchecks row 0. After each tap the activity redraws the models and reloads floors for the
 * new choice.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class AllOrSingleItemClickListener implements AdapterView.OnItemClickListener {
    final StatusFilterActivity statusFilterActivity;

    AllOrSingleItemClickListener(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            statusFilterActivity.modelList.get(0).choose = true;
            int size = statusFilterActivity.modelList.size();
            for (int i = 1; i < size; i++) {
                statusFilterActivity.modelList.get(i).choose = false;
            }
        } else {
            // A second tap on the same row unchecks it, so the list can end with nothing checked,
            // not even row 0.
            statusFilterActivity.modelList.get(position).choose = !statusFilterActivity.modelList.get(position).choose;
            statusFilterActivity.modelList.get(0).choose = false;
        }
        statusFilterActivity.refreshModels();
        statusFilterActivity.loadFloors();
    }
}
