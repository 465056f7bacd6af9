package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ObjectListener;

class TodoDetailInputCallback implements ObjectListener {
    final TodoDetailActivity activity;

    TodoDetailInputCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // Non-String input throws ClassCastException.
        activity.rejectTodo((String) object);
    }
}
