/*
 * Returning false means the listener never consumes an event, so normal view handling runs.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pass through all touch events
 */
final class PassThroughTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
