/*
 * Commit button on AddMealActivity's cart popup: it dismisses the popup first and then calls
 * doCommit(null) on the activity.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.PopupWindow;

class PopupCommitClickListener implements View.OnClickListener {

    final AddMealActivity activity;
    final PopupWindow popup;

    PopupCommitClickListener(AddMealActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        activity.doCommit(null);
    }
}
