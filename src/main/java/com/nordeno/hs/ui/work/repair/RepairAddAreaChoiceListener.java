package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

import java.util.ArrayList;

class RepairAddAreaChoiceListener implements AdapterView.OnItemClickListener {
    final RepairAddActivity activity;
    final KvAdapter adapter;

    RepairAddAreaChoiceListener(RepairAddActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single choice: only the clicked area stays chosen, and its key becomes buildingId.
        int size = activity.buildings.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                activity.buildingId = activity.buildings.get(i).key;
                activity.buildings.get(i).choose = true;
            } else {
                activity.buildings.get(i).choose = false;
            }
        }
        // Changing area drops the chosen rooms, both views and list, before loadFloors runs for
        // the new area.
        activity.alRooms.removeAllViews();
        activity.selectedRooms = new ArrayList<>();
        adapter.setDatas(activity.buildings);
        adapter.notifyDataSetChanged();
        activity.loadFloors();
    }
}
