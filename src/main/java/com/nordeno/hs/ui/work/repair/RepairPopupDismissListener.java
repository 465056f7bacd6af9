/*
 * Restores the activity window's alpha to 1.0 when the popup closes.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.WindowManager;
import android.widget.PopupWindow;

//弹出框关闭事件
class RepairPopupDismissListener implements PopupWindow.OnDismissListener {
    final RepairActivity activity;

    RepairPopupDismissListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 使Activity变亮
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0F;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed attributes take effect on the window only once they are passed back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }
}
