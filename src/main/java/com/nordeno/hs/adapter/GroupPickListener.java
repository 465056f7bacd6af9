package com.nordeno.hs.adapter;

import android.view.View;

/**
 * Click handler for a group pick icon; it calls onTriple(0, position, -1), so listeners can tell
 * it from ChildPickListener's code 1.
 */
class GroupPickListener implements View.OnClickListener {

    final PeopleExpandableAdapter adapter;

    final int position;

    GroupPickListener(PeopleExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTriple(0, position, -1);
    }
}
