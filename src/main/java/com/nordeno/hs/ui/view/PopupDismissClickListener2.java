/*
 * Click handler whose only action is to dismiss the popup it was built with.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 点击时关闭弹窗
 */
final class PopupDismissClickListener2 implements View.OnClickListener {

    final PopupWindow popupWindow;

    PopupDismissClickListener2(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
