/*
 * Debounced click handler built by the CleanDetailActivity view binding that passes each accepted
 * click, with its view, to the activity's onClick.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CleanDetailClickListener2 extends DebouncingOnClickListener {
    final CleanDetailActivity_ViewBinding binding;
    final CleanDetailActivity activity;

    CleanDetailClickListener2(CleanDetailActivity_ViewBinding binding, CleanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeat
     * taps are dropped before they reach the activity.
     */
    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
