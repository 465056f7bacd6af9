/*
 * Retry button handler for the vote screen's empty view. It requests the vote detail again through
 * loadDetail.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class VoteEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final VoteActivity activity;

    VoteEmptyRetryListener(VoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.loadDetail();
    }
}
