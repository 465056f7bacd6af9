package com.nordeno.hs.adapter;

import android.view.View;

/**
 * Click handler bound to an AppointAdapter2 row; it hands its stored position to that adapter's
 * listener through onValue.
 */
class ItemClickListener implements View.OnClickListener {

    final AppointAdapter2 adapter;

    final int position;

    ItemClickListener(AppointAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onValue(position);
    }
}
