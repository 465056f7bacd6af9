/*
 * Click listener for one tab: it stores its fixed position in owner.activity.selectedTab and then
 * calls selectTab, so selectTab sees the new index.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

class TabClickListener implements View.OnClickListener {

  final TabInitListener owner;
  final int position;

  TabClickListener(TabInitListener owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    owner.activity.selectedTab = position;
    owner.activity.selectTab();
  }
}
