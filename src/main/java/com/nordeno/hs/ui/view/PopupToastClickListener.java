/*
 * Click handler that shows the str_later_fun toast on the activity and then closes the popup; the
 * toast is shown while the popup is still open.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

final class PopupToastClickListener implements View.OnClickListener {
    final Activity activity;
    final PopupWindow popup;

    PopupToastClickListener(Activity activity, PopupWindow window) {
        this.activity = activity;
        this.popup = window;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.show(activity, R.string.str_later_fun);
        popup.dismiss();
    }
}
