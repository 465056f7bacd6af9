/*
 * Mirrors a page change onto the tabs by writing the selected page index to
 * owner.activity.selectedTab before calling selectTab.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TabPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

  final TabInitListener owner;

  TabPageListener(TabInitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onPageSelected2(int position) {
    owner.activity.selectedTab = position;
    owner.activity.selectTab();
  }
}
