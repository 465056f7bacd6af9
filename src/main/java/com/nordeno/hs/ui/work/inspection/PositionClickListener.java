/*
 * Switches InspectionActivity to the tab at the captured position by storing it in currentTab
 * before calling selectTab.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
  final InspectionActivity activity;
  final int position;

  PositionClickListener(InspectionActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    this.activity.currentTab = this.position;
    this.activity.selectTab();
  }
}
