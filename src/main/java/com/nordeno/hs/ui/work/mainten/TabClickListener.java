/*
 * Switches MyMaintenActivity to the tab at this listener's fixed position by setting
 * selectedIndex, then running updateTabSelection to highlight that tab and show its page.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final MyMaintenActivity activity;
    final int position;

    TabClickListener(MyMaintenActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = position;
        activity.updateTabSelection();
    }
}
