/*
 * Hands the row position captured at bind time to the owning RepairAdapter's listener; getView
 * attaches it to the choose icon.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class RepairPositionClickListener implements View.OnClickListener {

    final RepairAdapter owner;
    final int position;

    RepairPositionClickListener(RepairAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onValue(position);
    }
}
