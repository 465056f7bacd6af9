/*
 * Confirm button of BarActivity's popup. It closes the popup first, then empties the cart through
 * BarActivity.clearCart.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.PopupWindow;

class PopupConfirmClickListener implements View.OnClickListener {
    BarActivity activity;
    PopupWindow window;

    PopupConfirmClickListener(BarActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.clearCart();
    }
}
