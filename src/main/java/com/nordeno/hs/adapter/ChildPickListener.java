package com.nordeno.hs.adapter;

import android.view.View;

/**
 * Click handler for a person's pick icon that reports code 1 with both positions. For example, the
 * first person of the third group calls onTriple(1, 2, 0).
 */
class ChildPickListener implements View.OnClickListener {

    final PeopleExpandableAdapter adapter;

    final int groupPosition;
    final int childPosition;

    ChildPickListener(PeopleExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTriple(1, groupPosition, childPosition);
    }
}
