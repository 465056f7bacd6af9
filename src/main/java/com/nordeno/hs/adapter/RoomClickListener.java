/*
 * Sends the row position captured at bind time to the owning RoomStatusAdapter's listener; getView
 * attaches it to the choose icon.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class RoomClickListener implements View.OnClickListener {

    final RoomStatusAdapter owner;
    final int position;

    RoomClickListener(RoomStatusAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onValue(position);
    }
}
