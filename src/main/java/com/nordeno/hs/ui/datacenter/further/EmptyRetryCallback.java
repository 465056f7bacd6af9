/*
 * When the empty view's button is pressed, asks the owning FurtherFitDetailActivity to load its
 * list again through refreshList.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryCallback implements EmptyView.OnButtonClickListener {
    final FurtherFitDetailActivity activity;

    EmptyRetryCallback(FurtherFitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.refreshList();
    }
}
