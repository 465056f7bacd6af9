/*
 * Each tab view gets its own listener holding a fixed position. A click stores that position as
 * the current tab and calls selectTab.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.view.View;

class TabClickListener implements View.OnClickListener {final PjBoardListActivity
  activity;
  final int          position;

  TabClickListener(PjBoardListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    activity.currentTab = position;
    activity.selectTab();
  }
}
