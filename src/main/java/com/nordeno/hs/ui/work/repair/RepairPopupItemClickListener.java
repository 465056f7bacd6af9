/*
 * Applies the sort order for the row index that was fixed when the listener was built, then closes
 * the popup. Because the index is fixed, each row needs its own instance.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.PopupWindow;

class RepairPopupItemClickListener implements View.OnClickListener {
    final RepairActivity activity;
    final int position;
    final PopupWindow popup;

    RepairPopupItemClickListener(RepairActivity activity, int position, PopupWindow popup) {
        this.activity = activity;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        activity.setSortOrder(position);
        popup.dismiss();
    }
}
