package com.nordeno.hs.adapter;

import android.view.View;

/**
 * Reads the holder's position at click time rather than at bind time.
 */
class CalendarItemClickListener implements View.OnClickListener {

    final CalendarAdapter.ViewHolder holder;
    final CalendarAdapter adapter;

    CalendarItemClickListener(CalendarAdapter.ViewHolder holder, CalendarAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // With a header, holder positions are one ahead of data indexes, so holder position 1
        // reports index 0.
        adapter.listener.onValue(adapter.headerView == null ? holder.getPosition() : holder.getPosition() - 1);
    }
}
