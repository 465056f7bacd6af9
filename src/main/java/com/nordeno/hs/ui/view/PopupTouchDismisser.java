/*
 * Any touch on the view closes the popup; the event is not consumed, since onTouch returns false.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupTouchDismisser implements View.OnTouchListener {
    final PopupWindow popup;

    PopupTouchDismisser(PopupWindow window) {
        this.popup = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return false;
    }
}
