/*
 * Makes the floor grid multi-choice: each tap flips the chosen flag of the tapped floor only,
 * leaving the others as they are, then redraws the grid.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.model.normal.KV;

class FloorFilterItemClickListener implements AdapterView.OnItemClickListener {
    final RoomFilterActivity activity;

    FloorFilterItemClickListener(RoomFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((KV) activity.floorList.get(position)).choose = !((KV) activity.floorList.get(position)).choose;
        // Tapping the same floor twice returns it to unchosen.
        activity.refreshFloorAdapter();
    }
}
