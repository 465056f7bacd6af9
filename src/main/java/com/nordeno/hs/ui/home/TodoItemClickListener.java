package com.nordeno.hs.ui.home;

import android.view.View;

class TodoItemClickListener implements View.OnClickListener {
    final TodoFragment fragment;
    final int position;

    TodoItemClickListener(TodoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Stores the tab index captured at construction, then refreshes the tab bar for it.
     */
    @Override
    public void onClick(View view) {
        fragment.currentTab = position;
        fragment.updateTabs();
    }
}
