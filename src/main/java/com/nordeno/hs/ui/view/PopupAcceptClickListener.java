/*
 * Accept button for a popup: closes it, then reports true to the callback, which must be non-null
 * because it is called without a check.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.PopupWindow;

import com.nordeno.hs.b.BoolResultListener;

final class PopupAcceptClickListener implements View.OnClickListener {
    final PopupWindow popup;
    final BoolResultListener callback;

    PopupAcceptClickListener(PopupWindow window, BoolResultListener callback) {
        this.popup = window;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        callback.onResult(true);
    }
}
