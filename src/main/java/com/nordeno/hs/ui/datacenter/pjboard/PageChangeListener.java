/*
 * When the pager selects a page, this listener stores its index as the activity's current tab and
 * calls selectTab, the same path TabClickListener takes for taps.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class PageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
  final PjBoardListActivity activity;
  PageChangeListener(PjBoardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected2(int position) {
    activity.currentTab = position;
    activity.selectTab();
  }
}
