/*
 * Applies the all-or-some rule to statusList, whose row 0 is the all entry added by
 * MaintenanceRoomCallback. Tapping row 0 checks it alone, and tapping another row toggles that row
 * and unchecks row 0. The status grid is redrawn afterwards.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;

class StatusItemClickListener implements AdapterView.OnItemClickListener {
    final StatusFilterActivity statusFilterActivity;

    StatusItemClickListener(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            statusFilterActivity.statusList.get(0).choose = true;
            int size = statusFilterActivity.statusList.size();
            for (int i = 1; i < size; i++) {
                statusFilterActivity.statusList.get(i).choose = false;
            }
        } else {
            statusFilterActivity.statusList.get(position).choose = !statusFilterActivity.statusList.get(position).choose;
            statusFilterActivity.statusList.get(0).choose = false;
        }
        statusFilterActivity.refreshStatus();
    }
}
