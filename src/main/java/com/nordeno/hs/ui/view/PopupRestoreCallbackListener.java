/*
 * When the popup closes, restores the activity window to full opacity with the dim-behind flag,
 * then calls the callback with key 0 and a null entry, which the callback must accept.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.nordeno.hs.b.KvListener;

final class PopupRestoreCallbackListener implements PopupWindow.OnDismissListener {
    final Activity activity;
    final KvListener callback;

    PopupRestoreCallbackListener(Activity activity, KvListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The window attributes are applied here, before the callback runs.
        activity.getWindow().setAttributes(lp);
        callback.onEntry(0, null);
    }
}
