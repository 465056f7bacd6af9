/*
 * Touch listener that returns false for every event, so the view's normal touch handling still
 * runs.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 不处理触摸事件
 */
final class NoOpTouchListener implements View.OnTouchListener {
    NoOpTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
