/*
 * Retry button for the history empty view. It resets pageIndex to 0 before loading, so the
 * response replaces the list instead of being appended to it.
 */
package com.nordeno.hs.ui.work.bar;

import com.nordeno.hs.ui.view.EmptyView;

class HistoryEmptyRetryListener implements EmptyView.OnButtonClickListener {
    BarHistoryActivity activity;

    HistoryEmptyRetryListener(BarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.pageIndex = 0;
        activity.loadHistory();
    }
}
