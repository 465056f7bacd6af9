/*
 * Click handler that closes the given popup window and does nothing else.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissClickListener implements View.OnClickListener {
    final PopupWindow popup;

    PopupDismissClickListener(PopupWindow window) {
        this.popup = window;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
