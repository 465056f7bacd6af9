/*
 * Repeats the keyword search when the empty view's button is pressed, passing no view since
 * loadData does not read it.
 */
package com.nordeno.hs.ui.work.client;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {
    final ClientActivity activity;

    EmptyRetryListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        this.activity.loadData(null);
    }
}
