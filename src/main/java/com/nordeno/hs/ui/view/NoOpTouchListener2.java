/*
 * Returns false for every touch, leaving events unconsumed for the view.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener2 implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
