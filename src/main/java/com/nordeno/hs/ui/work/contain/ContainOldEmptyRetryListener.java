/*
 * Retry button on ContainOldFragment's empty view; it reruns loadUseableList with the fragment's
 * current query.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.ui.view.EmptyView;

class ContainOldEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final ContainOldFragment fragment;

    ContainOldEmptyRetryListener(ContainOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadUseableList();
    }
}
