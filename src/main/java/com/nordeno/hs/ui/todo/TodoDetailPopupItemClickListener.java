package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.PopupWindow;

class TodoDetailPopupItemClickListener implements View.OnClickListener {
    final TodoDetailActivity activity;
    final PopupWindow popupWindow;

    TodoDetailPopupItemClickListener(TodoDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // signOff runs before the popup is dismissed; the other popup item dismisses first.
        activity.signOff();
        popupWindow.dismiss();
    }
}
