/*
 * Retry button for the detail screen's empty view, which reruns BarDetailActivity.loadDetail
 * without resetting any state first.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyDetailRetryListener implements EmptyView.OnButtonClickListener {
    BarDetailActivity detailActivity;

    EmptyDetailRetryListener(BarDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onButtonClick() {
        detailActivity.loadDetail();
    }
}
