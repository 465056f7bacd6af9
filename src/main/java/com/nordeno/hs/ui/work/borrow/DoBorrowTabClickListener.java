/*
 * Handles a tap on one of DoBorrowActivity's tabs: stores its position as selectedTab, then calls
 * selectTab with it.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

class DoBorrowTabClickListener implements View.OnClickListener {

    final DoBorrowActivity activity;
    final int position;

    DoBorrowTabClickListener(DoBorrowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectedTab = position;
        activity.selectTab(position);
    }
}
