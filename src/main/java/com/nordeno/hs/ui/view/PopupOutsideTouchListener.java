/*
 * Closes the popup on any touch event delivered to its view and returns false, so the event
 * continues to the view's own handling.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 触摸时关闭弹窗，不消费事件
 */
final class PopupOutsideTouchListener implements View.OnTouchListener {

    final PopupWindow popupWindow;

    PopupOutsideTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        return false;
    }
}
