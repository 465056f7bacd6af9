/*
 * Tab click handler for CompenChooseActivity: it stores its fixed position as currentTab and then
 * asks the activity to redraw the tabs through updateTabs.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

/**
 * 补救tab点击
 */
class TabClickListener2 implements View.OnClickListener {
    final CompenChooseActivity activity;
    final int position;

    TabClickListener2(CompenChooseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentTab = position;
        activity.updateTabs();
    }
}
