package com.nordeno.hs.ui.todo;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {

    final TodoListFragment fragment;

    EmptyRetryListener(TodoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears pendingRefresh before reloading, the same order RefreshRunnable uses.
     */
    @Override
    public void onButtonClick() {
        fragment.pendingRefresh = false;
        fragment.loadData();
    }
}
