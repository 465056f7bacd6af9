/*
 * Recomputes the tapped row's status with the adapter's computeStatus and refreshes. The row is
 * rows at holder position minus one, so position 1 is index 0.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class StatusToggleClickListener implements View.OnClickListener {

    final CheckListAdapter.QaViewHolder holder;
    final CheckListAdapter adapter;

    StatusToggleClickListener(CheckListAdapter.QaViewHolder holder, CheckListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.rows.get(holder.getPosition() - 1).status = adapter.computeStatus(adapter.rows.get(holder.getPosition() - 1));
        adapter.refresh();
    }
}
