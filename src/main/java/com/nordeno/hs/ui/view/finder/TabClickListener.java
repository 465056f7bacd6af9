/*
 * Handles a tap on a tab by storing its index as currentTab and moving the pager there through
 * updateTabSelection.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabLayoutListener listener;

    final int tabIndex;

    TabClickListener(TabLayoutListener listener, int tabIndex) {
        this.listener = listener;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        listener.picker.currentTab = tabIndex;
        listener.picker.updateTabSelection();
    }
}
