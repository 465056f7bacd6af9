/*
 * Retry button handler for the detail screen's empty view: each press reloads the notice through
 * the activity's loadDetail.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {

    final NoticeDetailActivity activity;

    EmptyRetryListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadDetail();
    }
}
