/*
 * Records the tapped tab's position in FurtherFilterActivity's type field, then has the activity
 * refresh its tab selection.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabLayoutListener tabListener;
    final int position;

    TabClickListener(TabLayoutListener tabListener, int position) {
        this.tabListener = tabListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        tabListener.activity.type = position;
        tabListener.activity.updateTabSelection();
    }
}
