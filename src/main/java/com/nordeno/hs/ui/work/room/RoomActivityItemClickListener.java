/*
 * Forwards a tap on a room list row to the activity's own onItemClick, passing the adapter
 * position unchanged.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;
import android.widget.AdapterView;

class RoomActivityItemClickListener implements AdapterView.OnItemClickListener {
    final RoomActivity_ViewBinding binding;
    final RoomActivity activity;

    RoomActivityItemClickListener(RoomActivity_ViewBinding binding, RoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        activity.onItemClick(position);
    }
}
