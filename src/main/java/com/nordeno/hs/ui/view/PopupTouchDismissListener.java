/*
 * Dismisses the popup on the first touch event of any kind, yet returns false so the touch still
 * reaches the view.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupTouchDismissListener implements View.OnTouchListener {
    final PopupWindow window;

    PopupTouchDismissListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        window.dismiss();
        return false;
    }
}
