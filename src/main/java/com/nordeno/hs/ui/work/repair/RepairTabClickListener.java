/*
 * Sets the add screen's selectMode to the tab index fixed at construction, then redraws the tabs.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

class RepairTabClickListener implements View.OnClickListener {
    final RepairTabLayoutListener parent;
    final int index;

    RepairTabClickListener(RepairTabLayoutListener parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        parent.activity.selectMode = index;
        parent.activity.refreshTabs();
    }
}
