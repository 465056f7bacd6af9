package com.nordeno.hs.ui.todo;

import android.view.View;

class ScrollToBottomTask implements Runnable {

    final TodoDetailActivity activity;

    ScrollToBottomTask(TodoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Jumps svHolder all the way to its bottom edge, not one page down.
     */
    @Override
    public void run() {
        activity.svHolder.fullScroll(View.FOCUS_DOWN);
    }
}
