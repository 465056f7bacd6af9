/*
 * Runs when a BarActivity popup closes. It sets the window's alpha back to 1, adds the dim-behind
 * flag, and then applies the changed attributes to the window.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    BarActivity activity;

    WindowAlphaResetListener(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
