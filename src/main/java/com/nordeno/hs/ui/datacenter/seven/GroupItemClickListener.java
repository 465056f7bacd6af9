/*
 * Updates group choices when a cell in the group grid is tapped, redraws the grid, then makes the
 * activity rebuild selectedGroups and request buildings for those groups.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final SevenFilterActivity activity;
    final KvAdapter adapter;

    GroupItemClickListener(SevenFilterActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping index 0 chooses every group and clears the rest. Tapping another entry flips it
        // and clears index 0, keeping the two modes apart.
        if (position == 0) {
            activity.groupList.get(0).choose = true;
            int groupSize = activity.groupList.size();
            for (int i = 1; i < groupSize; i++) {
                activity.groupList.get(i).choose = false;
            }
        } else {
            activity.groupList.get(position).choose = !activity.groupList.get(position).choose;
            activity.groupList.get(0).choose = false;
        }
        adapter.setDatas(activity.groupList);
        adapter.notifyDataSetChanged();

        // This also resets the building and model selections below the groups.
        activity.refreshBuildings();
    }

}
