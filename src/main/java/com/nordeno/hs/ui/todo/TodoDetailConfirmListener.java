package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.BoolResultListener;

class TodoDetailConfirmListener implements BoolResultListener {
    final TodoDetailActivity activity;

    TodoDetailConfirmListener(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        // Only a confirmed dialog commits the failure; cancelling sends nothing.
        if (result) {
            activity.commitMaintenFail();
        }
    }
}
