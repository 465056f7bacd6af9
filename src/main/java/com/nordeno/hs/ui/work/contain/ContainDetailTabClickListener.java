/*
 * Switches to the tab it was made for: the index fixed at construction, 0 or 1 from the layout
 * listener's loop, becomes selectedTab and selectTab applies it.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;

class ContainDetailTabClickListener implements View.OnClickListener {
    final ContainDetailLayoutListener listener;
    final int        position;

    ContainDetailTabClickListener(ContainDetailLayoutListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.activity.selectedTab = position;
        listener.activity.selectTab();
    }
}
