/*
 * Selects tab tabIndex when its tab view is clicked, by storing it as BarActivity's currentTab and
 * then calling selectCurrentTab.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BarActivity activity;
    final int tabIndex;

    TabClickListener(BarActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        activity.currentTab = tabIndex;
        activity.selectCurrentTab();
    }
}
