/*
 * Retries loading by calling the fragment's requestTodoList when the empty view's button is
 * pressed.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.ui.view.EmptyView;

class MaintenListEmptyListener implements EmptyView.OnButtonClickListener {
    final MaintenListFragment fragment;

    MaintenListEmptyListener(MaintenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.requestTodoList();
    }
}
