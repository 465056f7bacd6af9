/*
 * Forwards item clicks from the list to RepairActivity.onItemClick with the AdapterView position
 * unchanged. The parent view, the clicked view and the id are not passed on.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

class RepairItemClickForwarder implements AdapterView.OnItemClickListener {
    final RepairActivity_ViewBinding owner;
    final RepairActivity activity;

    RepairItemClickForwarder(RepairActivity_ViewBinding owner, RepairActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
