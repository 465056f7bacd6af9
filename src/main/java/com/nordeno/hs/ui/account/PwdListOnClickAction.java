/*
 * Click action that the view binding attaches to PwdListActivity views and forwards to the
 * activity's onClick, after the debouncing filter in the ButterKnife base class.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 监听实现
 */
class PwdListOnClickAction extends DebouncingOnClickListener {
    final PwdListActivity_ViewBinding outer;
    final PwdListActivity activity;
    PwdListOnClickAction(PwdListActivity_ViewBinding outer, PwdListActivity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    /**
     * The base class calls doClick for clicks that get past its repeat-click filter.
     */
    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
