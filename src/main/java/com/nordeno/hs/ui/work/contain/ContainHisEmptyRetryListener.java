/*
 * Retry button on the history empty view: it resets to page 1 before reloading, so the list
 * callback replaces the records rather than appending to them.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.ui.view.EmptyView;

class ContainHisEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final ContainHisActivity activity;

    ContainHisEmptyRetryListener(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.pageNo = 1;
        activity.loadHistory(false);
    }
}
