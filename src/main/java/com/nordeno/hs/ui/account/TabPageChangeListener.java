/*
 * Keeps PeopleActivity's tab selection in step with the pager. When a page is selected, its
 * position becomes currentTab and selectTab is called.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class TabPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {
    final PeopleActivity activity;

    TabPageChangeListener(PeopleActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onPageSelected2(int position) {
                        // As in TabClickListener, currentTab is set before selectTab so the call
                        // sees the new page.
                        activity.currentTab = position;
                        activity.selectTab();
                    }
                }
