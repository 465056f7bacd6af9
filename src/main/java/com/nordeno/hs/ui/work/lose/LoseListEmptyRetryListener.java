/*
 * Retry-button handler for LoseListFragment's empty view; it reruns loadData.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.ui.view.EmptyView;

class LoseListEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final LoseListFragment fragment;

    LoseListEmptyRetryListener(LoseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadData();
    }
}
