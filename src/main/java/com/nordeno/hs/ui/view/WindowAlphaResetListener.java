/*
 * On popup dismissal, restores the activity window to full opacity and sets FLAG_DIM_BEHIND on it.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    final Activity activity;

    WindowAlphaResetListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The alpha change on lp takes effect only once the attributes are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
