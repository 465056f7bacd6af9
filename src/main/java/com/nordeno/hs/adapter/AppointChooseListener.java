package com.nordeno.hs.adapter;

import android.view.View;

/**
 * Click handler that passes its stored row position to the adapter's IntListener; a tap on row 3
 * calls onValue(3).
 */
class AppointChooseListener implements View.OnClickListener {

    final AppointAdapter adapter;

    final int position;

    AppointChooseListener(AppointAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onValue(position);
    }
}
