/*
 * Retry button handler for an EmptyView: pressing it makes the owning CompenChooseListFragment
 * reload its items through refreshItems.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.ui.view.EmptyView;

/**
 * 查询补救项目
 */
class CompenChooseRetryListener implements EmptyView.OnButtonClickListener {
    final CompenChooseListFragment fragment;

    CompenChooseRetryListener(CompenChooseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.refreshItems();
    }
}
