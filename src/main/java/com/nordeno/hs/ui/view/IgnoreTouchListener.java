/*
 * Touch listener that returns false, so events continue to the view's own handling.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;

final class IgnoreTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
