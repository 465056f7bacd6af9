/*
 * Runs once after the index grid's first layout pass: it unregisters itself, then binds the cards,
 * then refreshes the data.
 */
package com.nordeno.hs.ui.work.check;

import android.view.ViewTreeObserver;

class CheckIndexLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CheckIndexActivity activity;
    CheckIndexLayoutListener(CheckIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first stops each later layout pass from binding the cards and
        // reloading the data again.
        activity.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.bindCards();
        activity.refreshData();
    }
}
