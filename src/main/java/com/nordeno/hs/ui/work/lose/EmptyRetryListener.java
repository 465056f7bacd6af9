/*
 * Retry handler for an EmptyView: pressing its button calls LoseMuiltiActivity.loadData to fetch
 * the list again.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {
    final LoseMuiltiActivity activity;

    EmptyRetryListener(LoseMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadData();
    }
}
