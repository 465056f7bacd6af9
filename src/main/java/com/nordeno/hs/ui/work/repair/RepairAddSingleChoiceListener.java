/*
 * Keeps exactly one entry of a KV list chosen, the clicked one, and stores its key as the
 * activity's areaId before redrawing the adapter.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.model.normal.KV;

import java.util.List;

class RepairAddSingleChoiceListener implements AdapterView.OnItemClickListener {
    final RepairAddActivity activity;
    final List items;
    final KvAdapter adapter;

    RepairAddSingleChoiceListener(RepairAddActivity activity, List items, KvAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // items is a raw List and every entry is cast to KV, so anything else in it throws
        // ClassCastException. For example, a click at position 1 of three entries leaves only
        // entry 1 chosen.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                activity.areaId = ((KV) items.get(i)).key;
                ((KV) items.get(i)).choose = true;
            } else {
                ((KV) items.get(i)).choose = false;
            }
        }
        adapter.setDatas(items);
        adapter.notifyDataSetChanged();
    }
}
