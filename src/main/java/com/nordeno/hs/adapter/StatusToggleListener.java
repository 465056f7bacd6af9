/*
 * Click handler for a check row's status icon. It replaces the row's status with
 * adapter.computeStatus for that row, then refreshes the list.
 */
package com.nordeno.hs.adapter;

import android.view.View;

import com.nordeno.hs.adapter.CheckListAdapter.YnViewHolder;
import com.nordeno.hs.model.result.SubjectResult;

/**
 * 状态 开关 icon
 */
class StatusToggleListener implements View.OnClickListener {
    final YnViewHolder viewHolder;
    final CheckListAdapter adapter;

    StatusToggleListener(YnViewHolder viewHolder, CheckListAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SubjectResult.SubjectRow row = adapter.rows.get(viewHolder.getPosition() - 1);
        // The row is found at holder position minus one. computeStatus receives the row with its
        // current status and returns the new status.
        row.status =
                adapter.computeStatus(adapter.rows.get(viewHolder.getPosition() - 1));
        adapter.refresh();
    }
}
