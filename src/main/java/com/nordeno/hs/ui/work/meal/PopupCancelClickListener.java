/*
 * Cancel button on AddMealActivity's cart popup: it dismisses the popup first and then empties the
 * cart through clearCart.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelClickListener implements View.OnClickListener {

    final AddMealActivity activity;
    final PopupWindow popup;

    PopupCancelClickListener(AddMealActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        activity.clearCart();
    }
}
