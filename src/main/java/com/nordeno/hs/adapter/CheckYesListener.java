/*
 * Click handler for a check row's "yes" button: it sends true for the clicked row to the adapter's
 * submitChoice, but only while the adapter is on today and not in other mode.
 */
package com.nordeno.hs.adapter;

import android.view.View;

import com.nordeno.hs.adapter.CheckListAdapter.YnViewHolder;

/**
 * 检查回答 为 是
 */
class CheckYesListener implements View.OnClickListener {
    final YnViewHolder viewHolder;
    final CheckListAdapter adapter;

    CheckYesListener(YnViewHolder viewHolder, CheckListAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isToday && !adapter.isOtherMode) {
            // The holder's adapter position minus one indexes the adapter's rows, so a click at
            // position 3 submits the answer for row index 2.
            adapter.submitChoice(viewHolder.getPosition() - 1, true);
        }
    }
}
