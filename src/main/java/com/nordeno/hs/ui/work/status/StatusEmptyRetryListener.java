/*
 * Wires the empty view's button on StatusActivity to loadFurtherBuildings, so each press starts
 * the building load once more.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.ui.view.EmptyView;

class StatusEmptyRetryListener implements EmptyView.OnButtonClickListener {

    final StatusActivity activity;

    StatusEmptyRetryListener(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadFurtherBuildings();
    }
}
