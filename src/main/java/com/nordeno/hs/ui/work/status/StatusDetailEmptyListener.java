/*
 * Wires the empty view's button on StatusDetailActivity to loadCustomerInfo, so each press runs
 * that load again.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.ui.view.EmptyView;

class StatusDetailEmptyListener implements EmptyView.OnButtonClickListener {

    final StatusDetailActivity activity;

    StatusDetailEmptyListener(StatusDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadCustomerInfo();
    }
}
