/*
 * Toggles the chosen flag of the clicked floor, so any number of floors can be chosen at once, and
 * then pushes the list back into the adapter to redraw it.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class RepairAddMultiChoiceListener implements AdapterView.OnItemClickListener {
    final RepairAddActivity activity;
    final KvAdapter adapter;

    RepairAddMultiChoiceListener(RepairAddActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking a chosen floor again unchooses it.
        activity.floors.get(position).choose = !activity.floors.get(position).choose;
        adapter.setDatas(activity.floors);
        adapter.notifyDataSetChanged();
    }
}
