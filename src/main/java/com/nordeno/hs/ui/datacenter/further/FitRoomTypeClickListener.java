/*
 * Handles taps on FurtherFitActivity's buildings list: row 0 chooses all and clears the rest, and
 * any other row toggles itself and clears row 0. After the adapter redraws from the updated list,
 * the activity's loadFloors is called.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class FitRoomTypeClickListener implements AdapterView.OnItemClickListener {
    final FurtherFitActivity activity;
    final KvAdapter adapter;

    FitRoomTypeClickListener(FurtherFitActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) { // 全选
            activity.buildings.get(0).choose = true;
            int size = activity.buildings.size();
            for (int i = 1; i < size; i++) {
                activity.buildings.get(i).choose = false;
            }
        } else {
            // Toggling allows a building to be deselected, so every row can end up unchosen.
            activity.buildings.get(position).choose = !activity.buildings.get(position).choose;
            activity.buildings.get(0).choose = false; // 取消全选
        }
        adapter.setDatas(activity.buildings);
        adapter.notifyDataSetChanged();

        activity.loadFloors();
    }
}
