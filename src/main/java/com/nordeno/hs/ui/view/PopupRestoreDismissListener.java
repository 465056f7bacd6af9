/*
 * When the popup is dismissed, sets the activity window alpha back to fully opaque, adds the
 * dim-behind flag and applies the attributes. It then reports -1 to IntListener, a value that no
 * list position takes.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.nordeno.hs.b.IntListener;

/**
 * 弹窗关闭时恢复窗口透明度，并回传 -1
 */
final class PopupRestoreDismissListener implements PopupWindow.OnDismissListener {

    final Activity activity;
    final IntListener listener;

    PopupRestoreDismissListener(Activity activity, IntListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to params take effect only once they are passed back through setAttributes.
        activity.getWindow().setAttributes(params);
        listener.onValue(-1);
    }
}
