/*
 * Tab click handler for ContactsActivity; it stores the tab's index as the current category and
 * refreshes the tabs.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

/**
 * 二级分类切换
 */
class TabClickListener2 implements View.OnClickListener {

    private final ContactsActivity activity;
    private int i;

    TabClickListener2(ContactsActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onClick(View view) {
        // The category is set before updateTabs, which reads the new value.
        activity.currentCategory = i;
        activity.updateTabs();
    }
}
