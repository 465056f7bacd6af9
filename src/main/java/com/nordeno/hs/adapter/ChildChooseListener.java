/*
 * Click handler for a hotel list child's choose image. It passes the fixed first argument 3, with
 * the stored group and child positions, to the owning adapter's IntTripleListener.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class ChildChooseListener implements View.OnClickListener {

    final HotelExpandableAdapter owner;
    final int groupPosition;
    final int childPosition;

    ChildChooseListener(HotelExpandableAdapter outer, int groupPosition, int childPosition) {
        this.owner = outer;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onTriple(3, groupPosition, childPosition);
    }
}
