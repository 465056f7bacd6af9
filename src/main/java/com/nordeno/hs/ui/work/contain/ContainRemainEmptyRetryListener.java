/*
 * Retry button on ContainRemainFragment's empty view; it reruns loadUseableList with the values
 * given through setQuery.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.ui.view.EmptyView;

class ContainRemainEmptyRetryListener implements EmptyView.OnButtonClickListener {
    final ContainRemainFragment fragment;

    ContainRemainEmptyRetryListener(ContainRemainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.loadUseableList();
    }
}
