/*
 * Applies the all-or-some rule to cleanList on each tap. Row 0 checks itself and clears the rest,
 * and any other row toggles itself and unchecks row 0. The activity then redraws the clean
 * options; unlike the model listener, nothing is reloaded.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final StatusFilterActivity statusFilterActivity;

    OptionItemClickListener(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            statusFilterActivity.cleanList.get(0).choose = true;
            int size = statusFilterActivity.cleanList.size();
            for (int i = 1; i < size; i++) {
                statusFilterActivity.cleanList.get(i).choose = false;
            }
        } else {
            statusFilterActivity.cleanList.get(position).choose = !statusFilterActivity.cleanList
                    .get(position).choose;
            statusFilterActivity.cleanList.get(0).choose = false;
        }
        statusFilterActivity.refreshClean();
    }
}
