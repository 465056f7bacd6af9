/*
 * Waits for the first layout pass of CleanIndexActivity's grid view, then unregisters itself
 * before binding the card views, so binding runs only once.
 */
package com.nordeno.hs.ui.work.check;

import android.view.ViewTreeObserver;

class CleanIndexGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CleanIndexActivity activity;
    CleanIndexGlobalLayoutListener(CleanIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.bindCardViews();
    }
}
