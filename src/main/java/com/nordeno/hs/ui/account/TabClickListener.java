/*
 * Click listener for one tab of PeopleActivity. It stores its fixed index as currentTab and calls
 * selectTab to apply it.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PeopleActivity activity;
    final int index;

    TabClickListener(PeopleActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

@Override
                public void onClick(View v) {
                    // selectTab takes no argument, so currentTab must be set first.
                    activity.currentTab = index;
                    activity.selectTab();
                }
            }
