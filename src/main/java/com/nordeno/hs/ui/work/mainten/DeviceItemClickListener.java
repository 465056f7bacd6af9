/*
 * Handles a click on one device row: it stores the row's fixed position in the activity's
 * selectedIndex, then calls selectTab, which must see the new index.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;

class DeviceItemClickListener implements View.OnClickListener {
    final DevicesListActivity activity;
    final int position;

    DeviceItemClickListener(DevicesListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = position;
        activity.selectTab();
    }
}
