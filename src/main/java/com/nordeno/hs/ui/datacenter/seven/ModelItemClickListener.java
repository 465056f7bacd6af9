/*
 * Updates room-model choices when a cell in the model grid is tapped, redraws the grid, and
 * rebuilds the activity's selectedModels string. That string is what doCommit returns.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;

class ModelItemClickListener implements AdapterView.OnItemClickListener {

    final SevenFilterActivity activity;
    final KvAdapter adapter;

    ModelItemClickListener(SevenFilterActivity activity, KvAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Index 0 chooses every model and clears the others; any other tap flips that entry and
        // clears index 0.
        if (position == 0) {
            activity.modelList.get(0).choose = true;
            int buildingSize = activity.modelList.size();
            for (int i = 1; i < buildingSize; i++) {
                activity.modelList.get(i).choose = false;
            }
        } else {
            activity.modelList.get(position).choose = !activity.modelList.get(position).choose;
            activity.modelList.get(0).choose = false;
        }
        adapter.setDatas(activity.modelList);
        adapter.notifyDataSetChanged();

        // build selected models
        activity.selectedModels = null;
        int size = activity.modelList.size();
        // Keys from index 1 on are joined with commas: every key when index 0 is chosen, otherwise
        // only chosen ones. For example, keys A, B, C with only A and C chosen give "A,C". With
        // nothing chosen, selectedModels stays null.
        boolean ifAll = activity.modelList.get(0).choose;
        boolean ifFirst = true;
        for (int i = 1; i < size; i++) {
            if (ifAll || activity.modelList.get(i).choose) {
                if (ifFirst) {
                    activity.selectedModels = activity.modelList.get(i).key;
                    ifFirst = false;
                } else {
                    activity.selectedModels += "," + activity.modelList.get(i).key;
                }
            }
        }
    }

}
