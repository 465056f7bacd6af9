/*
 * Dismisses the popup on any touch of the view it is attached to.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupTouchDismissListener implements View.OnTouchListener {
    final RepairActivity activity;
    final PopupWindow popup;

    PopupTouchDismissListener(RepairActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false after the dismiss, so the touch is not consumed and the view's own
        // handling still receives it.
        popup.dismiss();
        return false;
    }
}
