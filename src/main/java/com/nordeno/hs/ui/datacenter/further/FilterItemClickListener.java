/*
 * Keeps the building choices in FurtherFilterActivity consistent when a row is tapped: row 0
 * selects all and clears every other row, and any other row toggles itself and clears row 0. After
 * the adapter redraws from the updated list, the activity's loadModels is called.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final FurtherFilterActivity activity;
    final KvAdapter adapter;

    FilterItemClickListener(FurtherFilterActivity activity, KvAdapter adapter) {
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
            // Because this toggles, a row can be deselected again, so every row, row 0 included,
            // can end up unchosen.
            activity.buildings.get(position).choose = !activity.buildings.get(position).choose;
            activity.buildings.get(0).choose = false; // 取消全选
        }
        adapter.setDatas(activity.buildings);
        adapter.notifyDataSetChanged();

        activity.loadModels();
    }
}
