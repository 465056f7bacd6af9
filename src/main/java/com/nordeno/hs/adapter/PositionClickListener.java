/*
 * Passes the fixed position it was built with to the owning ContainUseableAdapter2's listener
 * through onValue on each click.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final int position;
    final ContainUseableAdapter2 owner;

    PositionClickListener(ContainUseableAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        owner.listener.onValue(position);
    }
}
