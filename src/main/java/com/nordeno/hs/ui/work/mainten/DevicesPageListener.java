/*
 * On a page change, the new position is stored in selectedIndex before selectTab is called, so
 * selectTab reads the current page.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class DevicesPageListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final DevicesListActivity activity;

    DevicesPageListener(DevicesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected2(int position) {
        activity.selectedIndex = position;
        activity.selectTab();
    }
}
