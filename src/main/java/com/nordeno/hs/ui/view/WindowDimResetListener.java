/*
 * Popup dismiss listener that returns the host activity's window to full opacity and sets
 * FLAG_DIM_BEHIND on it.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

// 设置透明度
final class WindowDimResetListener implements PopupWindow.OnDismissListener {
    final Activity activity;

    WindowDimResetListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 1F;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The alpha edit only takes effect once the params are passed back through setAttributes.
        this.activity.getWindow().setAttributes(lp);
    }
}
