/*
 * Handles taps on FurtherFilterActivity's models list using the same select-all rules as the
 * building list. It then rebuilds roomModelList as a comma-joined string of the labels of the
 * chosen entries.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class FilterSelectionClickListener implements AdapterView.OnItemClickListener {
    final FurtherFilterActivity activity;
    final KvAdapter adapter;

    FilterSelectionClickListener(FurtherFilterActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) { // 全选
            activity.models.get(0).choose = true;
            int size = activity.models.size();
            for (int i = 1; i < size; i++) {
                activity.models.get(i).choose = false;
            }
        } else {
            activity.models.get(position).choose = !activity.models.get(position).choose;
            activity.models.get(0).choose = false; // 取消全选
        }
        adapter.setDatas(activity.models);
        adapter.notifyDataSetChanged();

        // Rebuilt from scratch on each tap, and stays null when no row past index 0 is chosen.
        activity.roomModelList = null;
        int size = activity.models.size();
        boolean all = activity.models.get(0).choose;
        boolean first = true;
        // Starts at 1 so the select-all label is never included. With [all, M1, M2, M3] and M1 and
        // M3 chosen the result is "M1,M3"; with row 0 chosen it is "M1,M2,M3".
        for (int i = 1; i < size; i++) {
            if (all || activity.models.get(i).choose) {
                if (first) {
                    activity.roomModelList = activity.models.get(i).value;
                    first = false;
                } else {
                    activity.roomModelList += "," + activity.models.get(i).value;
                }
            }
        }
    }
}
