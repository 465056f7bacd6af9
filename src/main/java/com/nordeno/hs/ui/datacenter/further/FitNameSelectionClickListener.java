/*
 * Handles taps on FurtherFitActivity's floor list using the select-all rules: row 0 chooses all
 * and clears the rest, and any other row toggles itself and clears row 0. After the adapter
 * redraws, applyFloorVisibility runs. roomList is then rebuilt as a comma-joined string of the
 * values of the chosen floors.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class FitNameSelectionClickListener implements AdapterView.OnItemClickListener {
    final FurtherFitActivity activity;
    final KvAdapter adapter;

    FitNameSelectionClickListener(FurtherFitActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) { // 全选
            activity.floors.get(0).choose = true;
            int size = activity.floors.size();
            for (int i = 1; i < size; i++) {
                activity.floors.get(i).choose = false;
            }
        } else {
            // Toggling lets a floor be deselected, so every row can end up unchosen.
            activity.floors.get(position).choose = !activity.floors.get(position).choose;
            activity.floors.get(0).choose = false; // 取消全选
        }
        adapter.setDatas(activity.floors);
        adapter.notifyDataSetChanged();

        activity.applyFloorVisibility();

        // Null when no floor past row 0 is chosen. With [all, F1, F2] and only F2 chosen it
        // becomes "F2"; with row 0 chosen it is "F1,F2".
        activity.roomList = null;
        int size = activity.floors.size();
        boolean all = activity.floors.get(0).choose;
        boolean first = true;
        for (int i = 1; i < size; i++) {
            if (all || activity.floors.get(i).choose) {
                if (first) {
                    activity.roomList = activity.floors.get(i).value;
                    first = false;
                } else {
                    activity.roomList += "," + activity.floors.get(i).value;
                }
            }
        }
    }
}
