/*
 * Forwards a click to the detail activity's onClick through ButterKnife's debouncing listener, so
 * rapid repeat taps are dropped before doClick runs.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckDetailClickAction extends DebouncingOnClickListener {
    final CheckDetailActivity_ViewBinding binding;
    final CheckDetailActivity activity;
    CheckDetailClickAction(CheckDetailActivity_ViewBinding action, CheckDetailActivity activity) {
        this.binding = action;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
