/*
 * Single-selects a repair type: the tapped item becomes chosen and every other one is cleared. Its
 * key is stored as activity.repairType and the grid is redrawn. showRepairTypes creates one
 * listener per list, together with that list's adapter.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.model.normal.KV;

import java.util.List;

class RepairTypeItemClickListener implements AdapterView.OnItemClickListener {
    final RepairFilterActivity activity;
    /**
     * Raw list shared with the adapter; each element is cast to KV.
     */
    final List items;
    final KvAdapter adapter;

    RepairTypeItemClickListener(RepairFilterActivity activity, List items, KvAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                activity.repairType = ((KV) items.get(i)).key;
                ((KV) items.get(i)).choose = true;
            } else {
                ((KV) items.get(i)).choose = false;
            }
        }

        adapter.setDatas(items);
        adapter.notifyDataSetChanged();
    }
}
