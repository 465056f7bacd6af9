/*
 * Click handler that dismisses the given PopupWindow and does nothing else with the clicked view.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.PopupWindow;

final class PopupCancelClickListener implements View.OnClickListener {
    final PopupWindow window;

    PopupCancelClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
