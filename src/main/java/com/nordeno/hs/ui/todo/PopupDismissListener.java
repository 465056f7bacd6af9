package com.nordeno.hs.ui.todo;

import android.animation.ObjectAnimator;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final TodoDetailActivity activity;

    PopupDismissListener(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Alpha is changed on the window's attributes and then applied by writing them back with
        // setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // 旋转图标
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(activity.ivOther, "rotation", new float[]{180f, 0});
        rotationAnim.setDuration(300);
        rotationAnim.start();
    }
}
