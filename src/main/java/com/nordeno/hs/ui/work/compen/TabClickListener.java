/*
 * Selects a tab on click: stores the fixed index in CompenActivity.selectedTab and calls
 * updateTabs.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

class TabClickListener implements android.view.View.OnClickListener {
    final TabLayoutListener owner;
    final int index;

    TabClickListener(TabLayoutListener tablayoutlistener, int i) {
        owner = tablayoutlistener;
        index = i;
    }

    @Override
    public void onClick(View view) {
        owner.activity.selectedTab = index;
        owner.activity.updateTabs();
    }
}
