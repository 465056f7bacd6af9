/*
 * Handles a click on another popup item: it dismisses the popup first and then calls pickContact,
 * the reverse order of the sign-off item.
 */
package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.PopupWindow;

class TodoDetailPopupOtherClickListener implements View.OnClickListener {
    final TodoDetailActivity activity;
    final PopupWindow popupWindow;

    TodoDetailPopupOtherClickListener(TodoDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        activity.pickContact();
    }
}
