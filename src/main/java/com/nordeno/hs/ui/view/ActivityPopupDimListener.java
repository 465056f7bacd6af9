/*
 * Dismiss listener that restores the activity window to full opacity, sets the dim-behind flag and
 * writes the attributes back to the window.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

final class ActivityPopupDimListener implements PopupWindow.OnDismissListener {
    final Activity activity;

    ActivityPopupDimListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The new alpha takes effect only once the attributes are written back here.
        activity.getWindow().setAttributes(lp);
    }
}
