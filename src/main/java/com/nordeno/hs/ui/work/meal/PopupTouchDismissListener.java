/*
 * Closes the given popup on any touch of the view this listener is attached to.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupTouchDismissListener implements View.OnTouchListener {

    final AddMealActivity activity;
    final PopupWindow popup;

    PopupTouchDismissListener(AddMealActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        // Returning false leaves the touch unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
