/*
 * Dismisses the popup on any touch event delivered to its view.
 */
package com.nordeno.hs.ui.todo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class TodoDetailPopupTouchListener implements View.OnTouchListener {
    final TodoDetailActivity activity;
    final PopupWindow popupWindow;

    TodoDetailPopupTouchListener(TodoDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
