package com.nordeno.hs.ui.todo;

import android.view.View;

class TodoDoneTabClickListener implements View.OnClickListener {

    final TodoDoneActivity activity;
    final int position;

    TodoDoneTabClickListener(TodoDoneActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Shares currentTab with the page listener, so a tab click and a swipe drive the same state.
     */
    @Override
    public void onClick(View v) {
        activity.currentTab = position;
        activity.updateTabs();
    }
}
