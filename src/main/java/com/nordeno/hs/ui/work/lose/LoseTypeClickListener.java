/*
 * Click handler tied to one fixed tab index. A click makes that index LoseActivity's currentTab
 * and calls selectTab, the same path LosePageChangeListener takes.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;

class LoseTypeClickListener implements View.OnClickListener {
    final LoseActivity activity;
    final int position;

    LoseTypeClickListener(LoseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentTab = position;
        activity.selectTab();
    }
}
