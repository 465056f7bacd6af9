package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.BoolResultListener;

class TodoLoadErrorConfirmListener implements BoolResultListener {
    final TodoDetailLoadCallback parent;

    TodoLoadErrorConfirmListener(TodoDetailLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
        // The dialog has no cancel button; confirming closes the detail screen.
        if (result) {
            parent.activity.finish();
        }
    }
}
