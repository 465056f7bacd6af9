/*
 * List item handler for a popup. It dismisses the popup first, then reports the tapped position to
 * IntListener. Positions start at 0, so they stay apart from the -1 that
 * PopupRestoreDismissListener reports on dismiss.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.b.IntListener;

/**
 * 点击列表项时关闭弹窗并回传位置
 */
final class PopupItemClickListener2 implements AdapterView.OnItemClickListener {

    final PopupWindow popupWindow;
    final IntListener listener;

    PopupItemClickListener2(PopupWindow popupWindow, IntListener listener) {
        this.popupWindow = popupWindow;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        listener.onValue(position);
    }

}
