/*
 * Dismisses the popup on every touch event it receives, and returns false so the touched view
 * still gets the event for its own handling.
 */
package com.nordeno.hs.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 触摸时关闭弹窗，不消费事件
 */
final class PopupDismissTouchListener implements View.OnTouchListener {

    final PopupWindow popupWindow;

    PopupDismissTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        return false;
    }
}
