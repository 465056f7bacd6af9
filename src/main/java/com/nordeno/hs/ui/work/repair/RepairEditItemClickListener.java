/*
 * Single-selects a room in a grid on the edit screen, but only while the activity's startYet is
 * "02" or "03"; otherwise a toast is shown and nothing changes. The chosen key goes to
 * activity.roomId and the adapter is redrawn.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class RepairEditItemClickListener implements AdapterView.OnItemClickListener {
    final RepairEditActivity activity;
    /**
     * Raw list: every element is cast to KV, so it must hold only KV objects.
     */
    final List items;
    final KvAdapter adapter;

    RepairEditItemClickListener(RepairEditActivity activity, List items, KvAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.startYet.equals("02") || activity.startYet.equals("03")) {
            List<KV> roomList = items;
            int size = roomList.size();
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    activity.roomId = ((KV) items.get(i)).key;
                    ((KV) items.get(i)).choose = true;
                } else {
                    ((KV) items.get(i)).choose = false;
                }
            }
            // The same list is handed back to the adapter and then redrawn with the updated choose
            // flags.
            adapter.setDatas(items);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(activity.mContext, R.string.tip12);
        }
    }
}
