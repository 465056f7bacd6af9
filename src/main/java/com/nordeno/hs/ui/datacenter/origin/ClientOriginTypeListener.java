/*
 * Applies a count-type choice from a picker to the origin list screen and reloads its data.
 */
package com.nordeno.hs.ui.datacenter.origin;

import com.nordeno.hs.b.IntListener;

class ClientOriginTypeListener implements IntListener {

    private final ClientOriginActivity activity;
    private final int[] values;
    private final String[] keys;

    ClientOriginTypeListener(ClientOriginActivity activity, int[] values, String[] keys) {
        this.activity = activity;
        this.values = values;
        this.keys = keys;
    }

    @Override
    public void onValue(int i) {
        // The icon resets on each callback; a negative index keeps the current count type, and
        // index i must fit both parallel arrays.
        activity.ivPop2.setImageResource(2131165282);
        if (i >= 0) {
            activity.tvType.setText(values[i]);
            activity.countType = keys[i];
            activity.showLoading();
            activity.loadData();
        }
    }
}
