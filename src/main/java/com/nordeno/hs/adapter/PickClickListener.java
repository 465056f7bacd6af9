/*
 * Reports a tap on a department row's check icon to the adapter's IntTripleListener as onTriple(1,
 * position, -1).
 */
package com.nordeno.hs.adapter;

import android.view.View;

class PickClickListener implements View.OnClickListener {
    final DepPickAdapter adapter;
    final int position;

    PickClickListener(DepPickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTriple(1, position, -1);
    }
}
