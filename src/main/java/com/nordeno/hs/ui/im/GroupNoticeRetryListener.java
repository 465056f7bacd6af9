/*
 * Retry button for the notice screen's empty view; it calls loadNotice again.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class GroupNoticeRetryListener implements EmptyView.OnButtonClickListener {
    final GroupNoticeDetailActivity activity;

    GroupNoticeRetryListener(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onButtonClick() {
        activity.loadNotice();
    }
}
