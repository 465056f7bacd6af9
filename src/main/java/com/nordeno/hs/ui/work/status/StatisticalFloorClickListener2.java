/*
 * Handles a tap on a child view of a list item in the same way as the first floor listener. The
 * tapped name is stored on the activity, a RoomListQuery is posted on the default EventBus, and
 * the activity closes.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordeno.hs.c.RoomListQuery;

import org.greenrobot.eventbus.EventBus;

class StatisticalFloorClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    final StatusStatisticalActivity activity;
    final String[] items;

    StatisticalFloorClickListener2(StatusStatisticalActivity a, String[] items) {
        this.activity = a; this.items = items;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position is used as an index into items, so the array must stay aligned with the
        // rows the adapter shows.
        activity.selectedName =  items[i];
        RoomListQuery event = new RoomListQuery(activity.selectedName, activity.selectedType, activity.buildingNo, activity.floorNo, activity.roomStatus, 1);
        EventBus.getDefault().post(event);
        activity.finish();
    }
}
