/*
 * Closes the popup on any touch event it receives. Returning false leaves the event unconsumed, so
 * the touched view still handles it.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissTouchListener implements View.OnTouchListener {
    BarActivity activity;
    PopupWindow window;

    PopupDismissTouchListener(BarActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        window.dismiss();
        return false;
    }
}
