/*
 * Restores AddMealActivity's window after a popup closes: window alpha goes back to 1.0,
 * FLAG_DIM_BEHIND is added, and the changed layout parameters are set back on the window.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final AddMealActivity activity;

    PopupDismissListener(AddMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
