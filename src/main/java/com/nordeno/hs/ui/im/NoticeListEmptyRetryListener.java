/*
 * Reloads the notice list when the button on the empty view is pressed.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class NoticeListEmptyRetryListener implements EmptyView.OnButtonClickListener {
    NoticeListActivity activity;

    NoticeListEmptyRetryListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadNotices();
    }
}
