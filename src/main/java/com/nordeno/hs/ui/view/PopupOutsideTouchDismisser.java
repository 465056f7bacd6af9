/*
 * Closes the popup on any touch event and returns false, so the touched view still receives the
 * event.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupOutsideTouchDismisser implements View.OnTouchListener {
    final PopupWindow popup;

    PopupOutsideTouchDismisser(PopupWindow window) {
        this.popup = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return false;
    }
}
